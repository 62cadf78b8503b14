/*
 * Describes one board as a serializable, cloneable record that adds its own fields to the
 * queueing, area and program fields inherited from Model_BoardType. It holds identity and
 * location, distance values, int and boolean flags, reservation and closing details, two
 * coordinate pairs, event and barcode settings, and lists of time slots, services, counter service
 * forms, queue lines and picture links. Apart from accessors and a shallow clone there is no
 * logic, so the values are only as consistent as whoever fills them. Defaults differ from field to
 * field: many start as empty strings, zero or true, while the token, name, reservation times,
 * closing reasons and three of the lists start null.
 */
package com.valtabex.datamodel;

import com.valtabex.datamodel.counterservice.ModelCounterServiceForm;
import com.valtabex.dataresponse.LstTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Model_Board extends Model_BoardType implements Serializable,Cloneable{

    /**
     * Token and name have no initializer, so they are null until set. Most other strings here
     * start empty instead.
     */
    private String board_token;
    private String board_name;
    private int board_type = 0;
    private String board_location = "";
    private String board_picture_url = "";
    private int number_of_waiting = 0;
    /**
     * Distance values are boxed Doubles that start at 0.0. Their setters accept null, and unboxing
     * a null into a double throws NullPointerException.
     */
    private Double distance = 0.0;
    private Double distance_limit = 0.0;
    private int public_flag = 0;
    private int company_id = 0;
    private int type_flag = 0;
    private String search_type_name = "";
    private int search_type_flag = 0;
    private int search_type_position = 0;
    private boolean show_all = false;
    /**
     * Two accessor pairs reach this field: is_show_time/set_show_time and
     * isIs_show_time/setIs_show_time. Both read and write this one field, so a change through
     * either pair is seen by the other.
     */
    private boolean is_show_time = false;
    /**
     * The -1 default sits below every valid list index, so it marks that no time entry has been
     * chosen. Passing it to lstTime.get would throw IndexOutOfBoundsException, so code must check
     * for -1 before indexing.
     */
    private int time_selected_index = -1;
    /**
     * On a fresh instance lstTime is null, while lstService and lstForm start as empty lists. Only
     * lstTime needs a null check before iteration until someone sets another list to null.
     */
    private List<LstTime> lstTime = null;
    private ArrayList<com.valtabex.datamodel.ListService> lstService = new ArrayList<>();
    private ArrayList<ModelCounterServiceForm> lstForm = new ArrayList<>();
    /**
     * The queue line list and the picture list have no initializer, so both are null until their
     * setters are called.
     */
    private ArrayList<com.valtabex.datamodel.Model_QueueLine> queue_line_list;
    private ArrayList<String> privilege_picture_list;
    /**
     * The reservation open and close times are kept as raw strings. They are never parsed here, so
     * their format is whatever the caller supplies, and both start null.
     */
    private String reserve_open_time;
    private String reserve_close_time;

    /**
     * The closing reason is held in two separate text fields, and both start null. Setting one
     * never fills in the other.
     */
    private String closed_reason;
    private String closed_reason_en;
    /**
     * reserve_flag has no initializer and so starts at 0. It is a separate field from
     * reservation_flag, and nothing keeps the two in step.
     */
    private int reserve_flag;
    private String happy_time_text = "";
    /**
     * latitude/longitude and map_latitude/map_longitude are two separate coordinate pairs that are
     * never synchronised. All four are boxed Doubles, so a null set through a setter throws if it
     * is later unboxed.
     */
    private Double latitude = 0.0;
    private Double longitude = 0.0;
    private Double map_latitude = 0.0;
    private Double map_longitude = 0.0;
    /**
     * epayment_service is a boxed Boolean, so it can hold null once set that way. Unboxing it in a
     * plain boolean condition would then throw NullPointerException.
     */
    private Boolean epayment_service = false;


    private String board_banner_url = "";
    private String event_name = "";
    private String event_code = "";
    private int barcode_length = 0;
    private int reservation_flag = 0;
    /**
     * verify_code_flag and distance_flag start true, while the int flags in this class start at 0
     * and the other booleans start false.
     */
    private boolean verify_code_flag = true;
    private boolean distance_flag = true;
    private String country_code = "";
    private String img_cover = "";
    private String deep_link = "";
    private String remark_text ="";
    private String category_code = "";

    /**
     * queue_line_id and inbox_id are ints that start at 0. branch_id is a string that starts
     * empty, so it is compared as text rather than as a number.
     */
    private int queue_line_id = 0;
    private int inbox_id = 0;
    private String branch_id = "";

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public String getCategory_code() {
        return category_code;
    }

    public String getBoard_token() {
        return board_token;
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }

    public String getBoard_name() {
        return board_name;
    }

    public void setBoard_name(String board_name) {
        this.board_name = board_name;
    }

    public int getBoard_type() {
        return board_type;
    }

    public void setBoard_type(int board_type) {
        this.board_type = board_type;
    }

    public String getBoard_location() {
        return board_location;
    }

    public void setBoard_location(String board_location) {
        this.board_location = board_location;
    }

    public String getBoard_picture_url() {
        return board_picture_url;
    }

    public void setBoard_picture_url(String board_picture_url) {
        this.board_picture_url = board_picture_url;
    }

    public int getNumber_of_waiting() {
        return number_of_waiting;
    }

    public void setNumber_of_waiting(int number_of_waiting) {
        this.number_of_waiting = number_of_waiting;
    }

    public String getSearch_type_name() {
        return search_type_name;
    }

    public void setSearch_type_name(String search_type_name) {
        this.search_type_name = search_type_name;
    }

    public int getSearch_type_flag() {
        return search_type_flag;
    }

    public void setSearch_type_flag(int search_type_flag) {
        this.search_type_flag = search_type_flag;
    }

    public boolean isShow_all() {
        return show_all;
    }

    public void setShow_all(boolean show_all) {
        this.show_all = show_all;
    }

    public int getSearch_type_position() {
        return search_type_position;
    }

    public void setSearch_type_position(int search_type_position) {
        this.search_type_position = search_type_position;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getDistance_limit() {
        return distance_limit;
    }

    public void setDistance_limit(Double distance_limit) {
        this.distance_limit = distance_limit;
    }

    public int getPublic_flag() {
        return public_flag;
    }

    public void setPublic_flag(int public_flag) {
        this.public_flag = public_flag;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getType_flag() {
        return type_flag;
    }

    public void setType_flag(int type_flag) {
        this.type_flag = type_flag;
    }

    public String getHappy_time_text() {
        return happy_time_text;
    }

    public void setHappy_time_text(String happy_time_text) {
        this.happy_time_text = happy_time_text;
    }

    /**
     * The getter returns the stored list object itself, not a copy, and it is null until
     * setQueue_line_list is called.
     */
    public ArrayList<com.valtabex.datamodel.Model_QueueLine> getQueue_line_list() {
        return queue_line_list;
    }

    public void setQueue_line_list(ArrayList<com.valtabex.datamodel.Model_QueueLine> queue_line_list) {
        this.queue_line_list = queue_line_list;
    }

    public ArrayList<String> getPrivilege_picture_list() {
        return privilege_picture_list;
    }

    public void setPrivilege_picture_list(ArrayList<String> privilege_picture_list) {
        this.privilege_picture_list = privilege_picture_list;
    }

    public String getBoard_banner_url() {
        return board_banner_url;
    }

    public void setBoard_banner_url(String board_banner_url) {
        this.board_banner_url = board_banner_url;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getEvent_code() {
        return event_code;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }

    public int getBarcode_length() {
        return barcode_length;
    }

    public void setBarcode_length(int barcode_length) {
        this.barcode_length = barcode_length;
    }

    public int getReservation_flag() {
        return reservation_flag;
    }

    public void setReservation_flag(int reservation_flag) {
        this.reservation_flag = reservation_flag;
    }

    public boolean isVerify_code_flag() {
        return verify_code_flag;
    }

    public void setVerify_code_flag(boolean verify_code_flag) {
        this.verify_code_flag = verify_code_flag;
    }

    public boolean isDistance_flag() {
        return distance_flag;
    }

    public void setDistance_flag(boolean distance_flag) {
        this.distance_flag = distance_flag;
    }

    public String getClosed_reason() {
        return closed_reason;
    }

    public void setClosed_reason(String closed_reason) {
        this.closed_reason = closed_reason;
    }

    public boolean is_show_time() {
        return is_show_time;
    }

    /**
     * This setter writes the same field as setIs_show_time.
     */
    public void set_show_time(boolean is_show_time) {
        this.is_show_time = is_show_time;
    }

    public int getTime_selected_index() {
        return time_selected_index;
    }

    public void setTime_selected_index(int time_selected_index) {
        this.time_selected_index = time_selected_index;
    }

    public int getReserve_flag() {
        return reserve_flag;
    }

    public void setReserve_flag(int reserve_flag) {
        this.reserve_flag = reserve_flag;
    }

    public String getReserve_open_time() {
        return reserve_open_time;
    }

    public void setReserve_open_time(String reserve_open_time) {
        this.reserve_open_time = reserve_open_time;
    }

    public String getReserve_close_time() {
        return reserve_close_time;
    }

    public void setReserve_close_time(String reserve_close_time) {
        this.reserve_close_time = reserve_close_time;
    }

    public String getClosed_reason_en() {
        return closed_reason_en;
    }

    public void setClosed_reason_en(String closed_reason_en) {
        this.closed_reason_en = closed_reason_en;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getImg_cover() {
        return img_cover;
    }

    public void setImg_cover(String img_cover) {
        this.img_cover = img_cover;
    }

    public List<LstTime> getLstTime() {
        return lstTime;
    }

    public void setLstTime(List<LstTime> lstTime) {
        this.lstTime = lstTime;
    }

    /**
     * This second pair reads and writes the same is_show_time field as is_show_time/set_show_time.
     */
    public boolean isIs_show_time() {
        return is_show_time;
    }

    public void setIs_show_time(boolean is_show_time) {
        this.is_show_time = is_show_time;
    }

    public ArrayList<ModelCounterServiceForm> getLstForm() {
        return lstForm;
    }

    /**
     * Passing null here replaces the empty starting list, after which getLstForm returns null.
     */
    public void setLstForm(ArrayList<ModelCounterServiceForm> lstForm) {
        this.lstForm = lstForm;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
    }

    public String getRemark_text() {
        return remark_text;
    }

    public void setRemark_text(String remark_text) {
        this.remark_text = remark_text;
    }

    public ArrayList<com.valtabex.datamodel.ListService> getLstService() {
        return lstService;
    }

    public void setLstService(ArrayList<com.valtabex.datamodel.ListService> lstService) {
        this.lstService = lstService;
    }

    public String getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(String branch_id) {
        this.branch_id = branch_id;
    }

    public int getQueue_line_id() {
        return queue_line_id;
    }

    public void setQueue_line_id(int queue_line_id) {
        this.queue_line_id = queue_line_id;
    }

    public int getInbox_id() {
        return inbox_id;
    }

    public void setInbox_id(int inbox_id) {
        this.inbox_id = inbox_id;
    }

    /**
     * super.clone is Object.clone, which works here because the class implements Cloneable. It
     * copies every field, including those inherited from Model_BoardType, but only shallowly: the
     * clone and the original share the same list objects, so adding to lstService on one also
     * changes the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getMap_latitude() {
        return map_latitude;
    }

    public void setMap_latitude(Double map_latitude) {
        this.map_latitude = map_latitude;
    }

    public Double getMap_longitude() {
        return map_longitude;
    }

    public void setMap_longitude(Double map_longitude) {
        this.map_longitude = map_longitude;
    }

    /**
     * The return type is the boxed Boolean, so a caller gets null back if null was stored through
     * the setter.
     */
    public Boolean getEpayment_service() {
        return epayment_service;
    }

    public void setEpayment_service(Boolean epayment_service) {
        this.epayment_service = epayment_service;
    }
}
