/*
 * Holds one month of a consumption trend for a service number, decoded by Gson from snake_case
 * JSON keys. The month, current and previous units, and the created and updated dates are all
 * Strings, so charting code must parse the unit values and order the rows itself.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelConsTrend
{

    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * The month is raw text, and this class imposes no format or ordering, so a list of these
     * keeps whatever order the JSON array had.
     */
    @SerializedName("month")
    @Expose
    private String month;
    /**
     * prev_unit and units are separate strings in the same row, and nothing here computes the
     * change between them.
     */
    @SerializedName("prev_unit")
    @Expose
    private String prevUnit;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    public String getCreatedDate()
    {
        return createdDate;
    }

    public String getMonth()
    {
        return month;
    }

    public String getPrevUnit()
    {
        return prevUnit;
    }

    public String getServiceNo()
    {
        return serviceNo;
    }

    public String getUnits()
    {
        return units;
    }

    public String getUpdatedDate()
    {
        return updatedDate;
    }

    public void setCreatedDate(String createdDate)
    {
        this.createdDate = createdDate;
    }

    public void setMonth(String month)
    {
        this.month = month;
    }

    public void setPrevUnit(String prevUnit)
    {
        this.prevUnit = prevUnit;
    }

    public void setServiceNo(String serviceNo)
    {
        this.serviceNo = serviceNo;
    }

    public void setUnits(String units)
    {
        this.units = units;
    }

    public void setUpdatedDate(String updatedDate)
    {
        this.updatedDate = updatedDate;
    }

}
