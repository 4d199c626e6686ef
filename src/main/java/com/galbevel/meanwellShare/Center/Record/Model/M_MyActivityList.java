/*
 * Holds one sign-up record built from a JSON object and passed between Android components as a
 * Parcelable. The JSON constructor reads every scalar field and then fills five lists by handing
 * each array element to the matching S_ class constructor. writeToParcel and the Parcel
 * constructor move only the scalar fields, in one fixed order that both must keep. The lists are
 * not written to the Parcel, so an instance rebuilt through CREATOR holds them empty. The list
 * getters hand out the instance's own list objects.
 */
package com.galbevel.meanwellShare.Center.Record.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class M_MyActivityList implements Parcelable {

    /**
     * Every String starts empty, and the JSON constructor overwrites all of them. The Parcel
     * constructor replaces them with whatever readString returns, which is null when null was
     * written, for example after a setter stored null.
     */
    String ApplyId = "", ActId = "", ModClass = "", ActSubject = "", SeId = "", ActSDateTime = "", SeSDateTime = "", SeEDateTime = "", ActPlace = "", Identity = "", JoinWay = "";

    String Name = "", Sex = "", Mobile = "", Email = "", CompanyName = "", JobTitle = "", DocType = "", DocNumber = "", Meals = "", Traffic = "", CarNumber = "", SignUpMemo = "";

    String OnlineLink = "", Ticket_E_Apply = "", Ticket_P_Apply = "", Address = "";
    boolean IsOtherApply = false;
    String TicketCode="";

    /**
     * Read with getBoolean, so this key is required, unlike the flags declared below it.
     */
    boolean IsUseCheckIn = false;

    /**
     * This field and every one declared after it, up to EnableTransferPoints, is read with
     * optString or optBoolean. A JSON object without them still parses and leaves "" or false.
     */
    String ActOrganiser ="";

    boolean EnableActPoints=false;
    /**
     * Kept as a string, and no code here checks it against EnableActPoints.
     */
    String ActPoints="";

    boolean IsShop=false;

    boolean EnableTransferPoints=false;

    public boolean isEnableTransferPoints() {
        return EnableTransferPoints;
    }

    public void setEnableTransferPoints(boolean enableTransferPoints) {
        EnableTransferPoints = enableTransferPoints;
    }

    public boolean isShop() {
        return IsShop;
    }

    public void setShop(boolean shop) {
        IsShop = shop;
    }

    public String getActPoints() {
        return ActPoints;
    }

    public void setActPoints(String actPoints) {
        ActPoints = actPoints;
    }

    public boolean isEnableActPoints() {
        return EnableActPoints;
    }

    public void setEnableActPoints(boolean enableActPoints) {
        EnableActPoints = enableActPoints;
    }

    public String getActOrganiser() {
        return ActOrganiser;
    }

    public void setActOrganiser(String actOrganiser) {
        ActOrganiser = actOrganiser;
    }

    public boolean isUseCheckIn() {
        return IsUseCheckIn;
    }

    public void setUseCheckIn(boolean useCheckIn) {
        IsUseCheckIn = useCheckIn;
    }

    /**
     * Filled only by the JSON constructor. Initialized here so a Parcel-built instance returns
     * empty lists rather than null, unless a setter later stores null.
     */
    ArrayList<S_ActBannerList> actBannerList = new ArrayList<>();
    ArrayList<S_CancelReasonList> cancelReasonList = new ArrayList<>();
    ArrayList<S_DownloadList> downloadList = new ArrayList<>();
    ArrayList<S_TicketDataList> ticketDataList = new ArrayList<>();
    ArrayList<S_RelatedList> relatedList = new ArrayList<>();

    /**
     * Throws JSONException when any key read with getString, getBoolean or getJSONArray is missing
     * or cannot be converted, and that includes all five list keys. The optional keys read with
     * opt methods cannot cause it. The exception leaves the constructor, so no partly filled
     * object reaches the caller.
     */
    public M_MyActivityList(JSONObject jsonObject) throws JSONException{
        ApplyId = jsonObject.getString("ApplyId");
        ActId = jsonObject.getString("ActId");
        ModClass = jsonObject.getString("ModClass");
        ActSubject = jsonObject.getString("ActSubject");
        SeId = jsonObject.getString("SeId");
        ActSDateTime = jsonObject.getString("ActSDateTime");
        SeSDateTime = jsonObject.getString("SeSDateTime");
        SeEDateTime = jsonObject.getString("SeEDateTime");
        ActPlace = jsonObject.getString("ActPlace");
        Identity = jsonObject.getString("Identity");
        JoinWay = jsonObject.getString("JoinWay");
        Name = jsonObject.getString("Name");
        Sex = jsonObject.getString("Sex");
        Mobile = jsonObject.getString("Mobile");
        Email = jsonObject.getString("Email");
        CompanyName = jsonObject.getString("CompanyName");
        JobTitle = jsonObject.getString("JobTitle");
        DocType = jsonObject.getString("DocType");
        DocNumber = jsonObject.getString("DocNumber");
        Meals = jsonObject.getString("Meals");
        Traffic = jsonObject.getString("Traffic");
        CarNumber = jsonObject.getString("CarNumber");
        SignUpMemo = jsonObject.getString("SignUpMemo");
        OnlineLink = jsonObject.getString("OnlineLink");
        Ticket_E_Apply = jsonObject.getString("Ticket_E_Apply");
        Ticket_P_Apply = jsonObject.getString("Ticket_P_Apply");
        Address = jsonObject.getString("Address");
        // getBoolean accepts a JSON boolean or the text true or false in any letter case; any
        // other value throws.
        IsOtherApply = jsonObject.getBoolean("IsOtherApply");
        TicketCode = jsonObject.getString("TicketCode");

        IsUseCheckIn = jsonObject.getBoolean("IsUseCheckIn");

        // optString yields "" when the key is absent, unlike the getString calls above, which
        // throw.
        ActOrganiser = jsonObject.optString("ActOrganiser");

        // optBoolean yields false when the key is absent or cannot be converted, so a response
        // without these keys parses with both flags false and ActPoints empty.
        EnableActPoints = jsonObject.optBoolean("EnableActPoints");
        ActPoints = jsonObject.optString("ActPoints");

        IsShop = jsonObject.optBoolean("IsShop");

        EnableTransferPoints = jsonObject.optBoolean("EnableTransferPoints");

        // Each array must be present but may be empty; a zero-length array leaves its list empty.
        // Every element must be a JSON object, or getJSONObject throws. Elements are appended in
        // array order.
        JSONArray downloadListArray = jsonObject.getJSONArray("DownloadList");
        for (int i = 0; i < downloadListArray.length(); i++) {
            downloadList.add(new S_DownloadList(downloadListArray.getJSONObject(i)));
        }

        // The OtherLinkList key feeds relatedList, so the JSON name and the field name differ
        // here.
        JSONArray relatedListArray = jsonObject.getJSONArray("OtherLinkList");
        for (int i = 0; i < relatedListArray.length(); i++) {
            relatedList.add(new S_RelatedList(relatedListArray.getJSONObject(i)));
        }

        JSONArray actBannerArray = jsonObject.getJSONArray("ActBannerList");
        for (int i = 0; i < actBannerArray.length(); i++) {
            actBannerList.add(new S_ActBannerList(actBannerArray.getJSONObject(i)));
        }

        JSONArray cancelReasonArray = jsonObject.getJSONArray("CancelReasonList");
        for (int i = 0; i < cancelReasonArray.length(); i++) {
            cancelReasonList.add(new S_CancelReasonList(cancelReasonArray.getJSONObject(i)));
        }

        // Example: a TicketDataList of two objects yields two S_TicketDataList entries in the same
        // order, and each object must have AuthCode, Seat and Parking.
        JSONArray ticketDataArray = jsonObject.getJSONArray("TicketDataList");
        for (int i = 0; i < ticketDataArray.length(); i++) {
            ticketDataList.add(new S_TicketDataList(ticketDataArray.getJSONObject(i)));
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: twenty-seven strings, then
     * IsOtherApply, TicketCode, ActOrganiser, IsUseCheckIn, EnableActPoints, ActPoints, IsShop and
     * EnableTransferPoints. Adding, removing or reordering a field on one side only shifts every
     * later read onto the wrong value.
     */
    protected M_MyActivityList(Parcel in) {
        ApplyId = in.readString();
        ActId = in.readString();
        ModClass = in.readString();
        ActSubject = in.readString();
        SeId = in.readString();

        ActSDateTime = in.readString();
        SeSDateTime = in.readString();
        SeEDateTime = in.readString();
        ActPlace = in.readString();
        Identity = in.readString();

        JoinWay = in.readString();
        Name = in.readString();
        Sex = in.readString();
        Mobile = in.readString();
        Email = in.readString();

        CompanyName = in.readString();
        JobTitle = in.readString();
        DocType = in.readString();
        DocNumber = in.readString();
        Meals = in.readString();

        Traffic = in.readString();
        CarNumber = in.readString();
        SignUpMemo = in.readString();
        OnlineLink = in.readString();
        Ticket_E_Apply = in.readString();

        Ticket_P_Apply = in.readString();
        Address = in.readString();

        // Booleans travel as ints, and only 1 reads back as true, so the 1 or 0 written by
        // writeToParcel round-trips exactly.
        IsOtherApply = in.readInt() == 1;
        TicketCode = in.readString();

        ActOrganiser = in.readString();

        IsUseCheckIn = in.readInt() == 1;
        EnableActPoints = in.readInt() == 1;

        ActPoints = in.readString();
        IsShop = in.readInt() == 1;

        EnableTransferPoints = in.readInt() == 1;
    }

    /**
     * The Parcelable contract requires this field. The framework calls createFromParcel to rebuild
     * an instance, and that method defers to the protected Parcel constructor.
     */
    public static final Creator<M_MyActivityList> CREATOR = new Creator<M_MyActivityList>() {
        @Override
        public M_MyActivityList createFromParcel(Parcel in) {
            return new M_MyActivityList(in);
        }

        @Override
        public M_MyActivityList[] newArray(int size) {
            return new M_MyActivityList[size];
        }
    };

    /**
     * Plain field accessors follow; no setter validates, trims or copies its argument.
     */
    public String getApplyId() {
        return ApplyId;
    }

    public void setApplyId(String applyId) {
        this.ApplyId = applyId;
    }

    public String getActId() {
        return ActId;
    }

    public void setActId(String actId) {
        this.ActId = actId;
    }

    public String getModClass() {
        return ModClass;
    }

    public void setModClass(String modClass) {
        this.ModClass = modClass;
    }

    public String getActSubject() {
        return ActSubject;
    }

    public void setActSubject(String actSubject) {
        this.ActSubject = actSubject;
    }

    public String getSeId() {
        return SeId;
    }

    public void setSeId(String seId) {
        this.SeId = seId;
    }

    public String getActSDateTime() {
        return ActSDateTime;
    }

    public void setActSDateTime(String actSDateTime) {
        this.ActSDateTime = actSDateTime;
    }

    public String getSeSDateTime() {
        return SeSDateTime;
    }

    public void setSeSDateTime(String seSDateTime) {
        this.SeSDateTime = seSDateTime;
    }

    public String getSeEDateTime() {
        return SeEDateTime;
    }

    public void setSeEDateTime(String seEDateTime) {
        this.SeEDateTime = seEDateTime;
    }

    public String getActPlace() {
        return ActPlace;
    }

    public void setActPlace(String actPlace) {
        this.ActPlace = actPlace;
    }

    public String getIdentity() {
        return Identity;
    }

    public void setIdentity(String identity) {
        this.Identity = identity;
    }

    public String getJoinWay() {
        return JoinWay;
    }

    public void setJoinWay(String joinWay) {
        this.JoinWay = joinWay;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        this.Sex = sex;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.JobTitle = jobTitle;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        this.DocType = docType;
    }

    public String getDocNumber() {
        return DocNumber;
    }

    public void setDocNumber(String docNumber) {
        this.DocNumber = docNumber;
    }

    public String getMeals() {
        return Meals;
    }

    public void setMeals(String meals) {
        this.Meals = meals;
    }

    public String getTraffic() {
        return Traffic;
    }

    public void setTraffic(String traffic) {
        this.Traffic = traffic;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        this.CarNumber = carNumber;
    }

    public String getSignUpMemo() {
        return SignUpMemo;
    }

    public void setSignUpMemo(String signUpMemo) {
        this.SignUpMemo = signUpMemo;
    }

    public String getOnlineLink() {
        return OnlineLink;
    }

    public void setOnlineLink(String onlineLink) {
        this.OnlineLink = onlineLink;
    }

    public String getTicket_E_Apply() {
        return Ticket_E_Apply;
    }

    public void setTicket_E_Apply(String ticket_E_Apply) {
        this.Ticket_E_Apply = ticket_E_Apply;
    }

    public String getTicket_P_Apply() {
        return Ticket_P_Apply;
    }

    public void setTicket_P_Apply(String ticket_P_Apply) {
        this.Ticket_P_Apply = ticket_P_Apply;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public boolean isOtherApply() {
        return IsOtherApply;
    }

    public void setOtherApply(boolean otherApply) {
        this.IsOtherApply = otherApply;
    }

    public String getTicketCode() {
        return TicketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.TicketCode = ticketCode;
    }

    /**
     * Returns the live list, so a caller's changes are seen by this instance. Those changes are
     * lost if the instance passes through a Parcel.
     */
    public ArrayList<S_ActBannerList> getActBannerList() {
        return actBannerList;
    }

    /**
     * Replaces the list reference rather than copying elements, so later changes to the passed
     * list show up here.
     */
    public void setActBannerList(ArrayList<S_ActBannerList> actBannerList) {
        this.actBannerList = actBannerList;
    }

    public ArrayList<S_CancelReasonList> getCancelReasonList() {
        return cancelReasonList;
    }

    public void setCancelReasonList(ArrayList<S_CancelReasonList> cancelReasonList) {
        this.cancelReasonList = cancelReasonList;
    }

    public ArrayList<S_DownloadList> getDownloadList() {
        return downloadList;
    }

    public void setDownloadList(ArrayList<S_DownloadList> downloadList) {
        this.downloadList = downloadList;
    }

    public ArrayList<S_RelatedList> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(ArrayList<S_RelatedList> relatedList) {
        this.relatedList = relatedList;
    }

    public ArrayList<S_TicketDataList> getTicketDataList() {
        return ticketDataList;
    }

    public void setTicketDataList(ArrayList<S_TicketDataList> ticketDataList) {
        this.ticketDataList = ticketDataList;
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ApplyId);
        dest.writeString(ActId);
        dest.writeString(ModClass);
        dest.writeString(ActSubject);
        dest.writeString(SeId);

        dest.writeString(ActSDateTime);
        dest.writeString(SeSDateTime);
        dest.writeString(SeEDateTime);
        dest.writeString(ActPlace);
        dest.writeString(Identity);

        dest.writeString(JoinWay);
        dest.writeString(Name);
        dest.writeString(Sex);
        dest.writeString(Mobile);
        dest.writeString(Email);

        dest.writeString(CompanyName);
        dest.writeString(JobTitle);
        dest.writeString(DocType);
        dest.writeString(DocNumber);
        dest.writeString(Meals);

        dest.writeString(Traffic);
        dest.writeString(CarNumber);
        dest.writeString(SignUpMemo);
        dest.writeString(OnlineLink);
        dest.writeString(Ticket_E_Apply);

        dest.writeString(Ticket_P_Apply);
        dest.writeString(Address);
        // Example: IsOtherApply true writes 1, which the reader's == 1 check turns back into true;
        // false writes 0.
        dest.writeInt(IsOtherApply ? 1 : 0);
        dest.writeString(TicketCode);
        dest.writeString(ActOrganiser);

        // isUseCheckIn() returns the IsUseCheckIn field, so this writes the same value as using
        // the field directly.
        dest.writeInt(isUseCheckIn() ? 1 : 0);
        dest.writeInt(EnableActPoints ? 1 : 0);
        dest.writeString(ActPoints);

        dest.writeInt(IsShop ? 1 : 0);
        // This is the last value written. Any field appended after it must also be read after
        // EnableTransferPoints in the Parcel constructor.
        dest.writeInt(EnableTransferPoints ? 1 : 0);
    }
}
