/*
 * Models one bill in a bill history list, decoded by Gson from JSON whose keys are the snake_case
 * names in each @SerializedName. All sixteen fields are Strings, amounts and dates included, so
 * any arithmetic or date handling needs an explicit parse by the caller, and a missing key leaves
 * its field null. The class holds no logic: each getter returns its field and each setter replaces
 * it, with no check that ties the amounts together.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelBillHistory
{

    /**
     * The amount is kept as text, so converting it with Double.parseDouble or new BigDecimal
     * throws NumberFormatException if the server sends an empty or non-numeric string.
     */
    @SerializedName("bill_amount")
    @Expose
    private String billAmount;
    @SerializedName("bill_date")
    @Expose
    private String billDate;
    @SerializedName("bill_invoice_number")
    @Expose
    private String billInvoiceNumber;
    @SerializedName("bill_type")
    @Expose
    private String billType;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * dis_amt and dis_date form their own amount and date pair, apart from bill_amount and
     * due_date, and this class stores both pairs side by side without deriving one from the other.
     */
    @SerializedName("dis_amt")
    @Expose
    private String disAmt;
    @SerializedName("dis_date")
    @Expose
    private String disDate;
    /**
     * The due date is raw text, so comparing it with today's date needs a parse against whatever
     * format the server sends.
     */
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    /**
     * gross_amount, net_amount and you_saved are stored as received, and no field here is computed
     * from the others, so the caller must work out any difference between them.
     */
    @SerializedName("gross_amount")
    @Expose
    private String grossAmount;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("net_amount")
    @Expose
    private String netAmount;
    /**
     * The payment date is separate from bill_date and due_date and is null when its key is absent.
     */
    @SerializedName("payment_date")
    @Expose
    private String paymentDate;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    @SerializedName("you_saved")
    @Expose
    private String youSaved;

    public String getBillAmount()
    {
        return billAmount;
    }

    public String getBillDate()
    {
        return billDate;
    }

    public String getBillInvoiceNumber()
    {
        return billInvoiceNumber;
    }

    public String getBillType()
    {
        return billType;
    }

    public String getCreatedDate()
    {
        return createdDate;
    }

    public String getDisAmt()
    {
        return disAmt;
    }

    public String getDisDate()
    {
        return disDate;
    }

    public String getDueDate()
    {
        return dueDate;
    }

    public String getGrossAmount()
    {
        return grossAmount;
    }

    public String getName()
    {
        return name;
    }

    public String getNetAmount()
    {
        return netAmount;
    }

    public String getPaymentDate()
    {
        return paymentDate;
    }

    public String getServiceNo()
    {
        return serviceNo;
    }

    public String getStatus()
    {
        return status;
    }

    public String getUpdatedDate()
    {
        return updatedDate;
    }

    public String getYouSaved()
    {
        return youSaved;
    }

    public void setBillAmount(String billAmount)
    {
        this.billAmount = billAmount;
    }

    public void setBillDate(String billDate)
    {
        this.billDate = billDate;
    }

    public void setBillInvoiceNumber(String billInvoiceNumber)
    {
        this.billInvoiceNumber = billInvoiceNumber;
    }

    public void setBillType(String billType)
    {
        this.billType = billType;
    }

    public void setCreatedDate(String createdDate)
    {
        this.createdDate = createdDate;
    }

    public void setDisAmt(String disAmt)
    {
        this.disAmt = disAmt;
    }

    public void setDisDate(String disDate)
    {
        this.disDate = disDate;
    }

    public void setDueDate(String dueDate)
    {
        this.dueDate = dueDate;
    }

    public void setGrossAmount(String grossAmount)
    {
        this.grossAmount = grossAmount;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNetAmount(String netAmount)
    {
        this.netAmount = netAmount;
    }

    public void setPaymentDate(String paymentDate)
    {
        this.paymentDate = paymentDate;
    }

    public void setServiceNo(String serviceNo)
    {
        this.serviceNo = serviceNo;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setUpdatedDate(String updatedDate)
    {
        this.updatedDate = updatedDate;
    }

    public void setYouSaved(String youSaved)
    {
        this.youSaved = youSaved;
    }

}
