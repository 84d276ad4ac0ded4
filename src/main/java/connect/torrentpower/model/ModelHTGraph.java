/*
 * Holds one Gson-mapped record of monthly figures for a service number: contract and recorded
 * demand, pf and tou as whole numbers, units and previous units as text, plus created and updated
 * timestamps kept as strings. Each getter returns its field unchanged and each setter overwrites
 * it, and nothing is computed here.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelHTGraph {

    /**
     * Boxed Integer, so a missing "contract_demand" key leaves null rather than 0, and a caller
     * that unboxes it must check for null first. A fractional JSON value such as 12.5 cannot be
     * read into an Integer and makes Gson fail.
     */
    @SerializedName("contract_demand")
    @Expose
    private Integer contractDemand;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("month")
    @Expose
    private String month;
    @SerializedName("pf")
    @Expose
    private Integer pf;
    /**
     * The unit fields are strings, so any arithmetic on them needs the caller to parse the text
     * first.
     */
    @SerializedName("prev_unit")
    @Expose
    private String prevUnit;
    @SerializedName("recorded_demand")
    @Expose
    private Integer recordedDemand;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    /**
     * The null-when-absent rule from contractDemand applies here too, as it does to pf and
     * recordedDemand.
     */
    @SerializedName("tou")
    @Expose
    private Integer tou;
    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    public Integer getContractDemand() {
        return contractDemand;
    }

    public void setContractDemand(Integer contractDemand) {
        this.contractDemand = contractDemand;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Integer getPf() {
        return pf;
    }

    public void setPf(Integer pf) {
        this.pf = pf;
    }

    public String getPrevUnit() {
        return prevUnit;
    }

    public void setPrevUnit(String prevUnit) {
        this.prevUnit = prevUnit;
    }

    public Integer getRecordedDemand() {
        return recordedDemand;
    }

    public void setRecordedDemand(Integer recordedDemand) {
        this.recordedDemand = recordedDemand;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public Integer getTou() {
        return tou;
    }

    public void setTou(Integer tou) {
        this.tou = tou;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

}
