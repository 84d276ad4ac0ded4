/*
 * Holds one employee record decoded by Gson from capitalised JSON keys such as EmployeeNo and
 * ImageURL. It has only public String fields and no methods, so callers read and write the fields
 * directly, and each field is null when its key is missing.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelEmployeeDetails {
    @SerializedName("ImageURL")
    @Expose
    public String ImageURL;
    @SerializedName("Department")
    @Expose
    public String department;
    @SerializedName("Id")
    @Expose
    public String id;
    @SerializedName("Designation")
    @Expose
    public String designation;
    @SerializedName("EmployeeNo")
    @Expose
    public String employeeNo;
    @SerializedName("EmployeeName")
    @Expose
    public String employeeName;
}
