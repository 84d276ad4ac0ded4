/*
 * Holds load and consumption figures for one service number, decoded by Gson from the keys load,
 * percentage, phase_type, service_no and units. ModelDashboardInfo embeds an instance of it under
 * consumptionvsload.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelConsLoad
{

    /**
     * load, percentage and units are all text, so a caller must parse them. For example, "75"
     * gives 75 through Integer.parseInt, while "75.5" needs Double.parseDouble instead.
     */
    @SerializedName("load")
    @Expose
    private String load;
    @SerializedName("percentage")
    @Expose
    private String percentage;
    @SerializedName("phase_type")
    @Expose
    private String phaseType;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    @SerializedName("units")
    @Expose
    private String units;

    public String getLoad()
    {
        return load;
    }

    public String getPercentage()
    {
        return percentage;
    }

    public String getPhaseType()
    {
        return phaseType;
    }

    public String getServiceNo()
    {
        return serviceNo;
    }

    public String getUnits()
    {
        return units;
    }

    public void setLoad(String load)
    {
        this.load = load;
    }

    public void setPercentage(String percentage)
    {
        this.percentage = percentage;
    }

    public void setPhaseType(String phaseType)
    {
        this.phaseType = phaseType;
    }

    public void setServiceNo(String serviceNo)
    {
        this.serviceNo = serviceNo;
    }

    public void setUnits(String units)
    {
        this.units = units;
    }

}
