/*
 * Gson reads a reply whose "contactdetail" key holds an array of entries into this class. Each
 * entry carries area, address, coordinates, email, phone and area_eng as strings. @SerializedName
 * ties each field to its JSON key, and @Expose keeps the field even under a Gson built to require
 * that annotation. The outer class is read-only, while the entries have setters so code can change
 * them after parsing.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelContactDetails {
    /**
     * null, not an empty list, when the reply lacks the key, so callers must check before
     * iterating.
     */
    @SerializedName("contactdetail")
    @Expose
    private List<Contactdetail> contactdetail;

    public List<Contactdetail> getContactdetail() {
        return contactdetail;
    }

    /**
     * Static, so Gson can create entries without an outer instance.
     */
    public static class Contactdetail {
        @SerializedName("area")
        @Expose
        private String area;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * Latitude and longitude stay the strings sent in the reply. They must be parsed before
         * use as numbers, and a null or non-numeric value must be handled at that point.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("phone")
        @Expose
        private String phone;
        /**
         * A key separate from area. Either may be absent and is then left null.
         */
        @SerializedName("area_eng")
        @Expose
        private String area_eng;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getArea_eng() {
            return area_eng;
        }

        public void setArea_eng(String area_eng) {
            this.area_eng = area_eng;
        }
    }
}
