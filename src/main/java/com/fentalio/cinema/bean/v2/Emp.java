/*
 * Holds one staff record: identity fields, many status strings and counters, several Date fields,
 * nested lists of Image, Skill, ManagerDetail and other Emp records, and a few display values.
 * Most accessors only read or write their field, but eleven setters also call
 * notifyPropertyChanged with the BR id that matches a @Bindable getter, so views bound to those
 * properties refresh when the setter runs. Properties without that pairing change silently, and a
 * bound view keeps the old value until something notifies it. notifyPropertyChanged comes from
 * BaseBean, and Serializable lets Java serialization write an instance provided every field value
 * it holds is serializable too.
 */
package com.fentalio.cinema.bean.v2;

import android.databinding.Bindable;

import com.fentalio.cinema.BR;
import com.fentalio.cinema.bean.BaseBean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The class declares no serialVersionUID, so the JVM computes one from the class's shape; adding
 * or removing fields or methods changes that value, and earlier serialized instances then fail to
 * deserialize.
 */
public class Emp extends BaseBean implements Serializable {
    private String d_code;
    private String d_name;
    /**
     * The Date fields hold the reference passed to their setter, and the getters return that same
     * object, so mutating a returned Date changes this bean's value too.
     */
    private Date arrange_time;
    private String cre_uid;
    /**
     * Most counters are boxed Integer and may be null, while chime_pick_num and chime_round_num
     * are Strings, so each type needs its own handling when read.
     */
    private Integer chime_award_num;
    private Integer chime_arrange_num;
    private Integer chime_arrange_pick_num;
    private String chime_clock_status;
    private String chime_color_status;
    private String chime_normal_status;
    private String chime_pick_num;
    private String chime_round_num;
    private Integer chime_skip_num;
    private String d_type_code;
    private String d_type_name;
    private String g_code;
    private String g_name;
    private String r_code;
    private String r_name;
    private String dept_code;
    private String enabled;
    private String dept_name;
    private String emp_id;
    private String gender;
    private String target_emp_id;
    private Integer default_sort;
    private Integer sort;
    private Integer d_sort;
    private Integer st_sort;
    private String st_code;
    private String st_name;
    /**
     * The StTime object is stored by reference with no check on its contents.
     */
    private StTime st_time;
    private String skill_code;
    private String chime_offduty_status;
    private String updt_uid;
    private String chime_location_status;
    private String st_time_type;
    private String technician_type;
    private Date technician_end_time;
    private String e_code;
    private String e_name;
    private String img;
    /**
     * The list fields keep the caller's list reference with no copy, and a null list stays null
     * until it is replaced.
     */
    private List<Image> pic;
    private List<Skill> skillList;
    private String introduction;
    private String seniority;
    private String comment;
    private String version;
    private String guest_id;
    private String pre_chime_normal_status;
    private String chime_prechoose_status;
    private String chime_prelock_status;
    private List<ManagerDetail> projectList;
    /**
     * showBottom, timeFlag and overFlag are primitives, so a new instance starts with them false,
     * while the String display fields below start as null.
     */
    private boolean showBottom;
    private String arranged;
    private String technician_status;
    private String v_wait_technician_type;
    private String wait_e_code;
    private String wait_e_name;
    private String wait_emp_id;
    private Date wait_time;
    private String chime_time_status;
    private String wait_time_ext;
    private String fake;
    /**
     * timeText, timeTitle and statusText are not computed anywhere in this class; they change only
     * through their setters, and each of those setters notifies bound views.
     */
    private String timeText;
    private String timeTitle;
    private String statusText;
    private boolean timeFlag;
    private boolean overFlag;
    private String chime_appointment;
    private String deck_version;
    private String wait_technician_type;
    /**
     * receptionist nests further Emp records, so serializing an Emp writes those records as well;
     * a reference back to an object already written is stored as a back-reference by Java
     * serialization rather than copied again.
     */
    private List<Emp> receptionist;
    private String intensity_name;
    private String personality_name;
    private String excellent;

    public String getDeck_version() {
        return deck_version;
    }

    public void setDeck_version(String deck_version) {
        this.deck_version = deck_version;
    }

    public String getGuest_id() {
        return guest_id;
    }

    public void setGuest_id(String guest_id) {
        this.guest_id = guest_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTarget_emp_id() {
        return target_emp_id;
    }

    public void setTarget_emp_id(String target_emp_id) {
        this.target_emp_id = target_emp_id;
    }

    public Date getArrange_time() {
        return arrange_time;
    }

    public void setArrange_time(Date arrange_time) {
        this.arrange_time = arrange_time;
    }

    @Bindable
    public String getChime_appointment() {
        return chime_appointment;
    }

    public void setChime_appointment(String chime_appointment) {
        this.chime_appointment = chime_appointment;
        // The notify call comes after the assignment, so views that re-read the getter in response
        // get the new value.
        notifyPropertyChanged(BR.chime_appointment);
    }

    public Integer getChime_arrange_num() {
        return chime_arrange_num;
    }

    public void setChime_arrange_num(Integer chime_arrange_num) {
        this.chime_arrange_num = chime_arrange_num;
    }

    public Integer getChime_award_num() {
        return chime_award_num;
    }

    public void setChime_award_num(Integer chime_award_num) {
        this.chime_award_num = chime_award_num;
    }

    public String getChime_clock_status() {
        return chime_clock_status;
    }

    public void setChime_clock_status(String chime_clock_status) {
        this.chime_clock_status = chime_clock_status;
    }

    public String getChime_color_status() {
        return chime_color_status;
    }

    public void setChime_color_status(String chime_color_status) {
        this.chime_color_status = chime_color_status;
    }

    @Bindable
    public String getChime_location_status() {
        return chime_location_status;
    }

    public void setChime_location_status(String chime_location_status) {
        this.chime_location_status = chime_location_status;
        // There is no equality check before notifying, so storing the same value again still makes
        // bound views re-read the property.
        notifyPropertyChanged(BR.chime_location_status);
    }

    public String getChime_normal_status() {
        return chime_normal_status;
    }

    public void setChime_normal_status(String chime_normal_status) {
        this.chime_normal_status = chime_normal_status;
    }

    @Bindable
    public String getChime_offduty_status() {
        return chime_offduty_status;
    }

    public void setChime_offduty_status(String chime_offduty_status) {
        this.chime_offduty_status = chime_offduty_status;
        // Bindable like chime_location_status; the other chime_ status strings such as
        // chime_clock_status and chime_normal_status are plain fields and send no notice.
        notifyPropertyChanged(BR.chime_offduty_status);
    }

    public String getChime_pick_num() {
        return chime_pick_num;
    }

    public void setChime_pick_num(String chime_pick_num) {
        this.chime_pick_num = chime_pick_num;
    }

    public String getChime_round_num() {
        return chime_round_num;
    }

    public void setChime_round_num(String chime_round_num) {
        this.chime_round_num = chime_round_num;
    }

    public Integer getChime_skip_num() {
        return chime_skip_num;
    }

    public void setChime_skip_num(Integer chime_skip_num) {
        this.chime_skip_num = chime_skip_num;
    }

    @Bindable
    public String getChime_time_status() {
        return chime_time_status;
    }

    public void setChime_time_status(String chime_time_status) {
        this.chime_time_status = chime_time_status;
        // Follows the same pattern: the BR id passed to notifyPropertyChanged is derived from
        // getChime_time_status, so the two names must stay in step.
        notifyPropertyChanged(BR.chime_time_status);
    }

    public String getCre_uid() {
        return cre_uid;
    }

    public void setCre_uid(String cre_uid) {
        this.cre_uid = cre_uid;
    }

    public String getD_code() {
        return d_code;
    }

    public void setD_code(String d_code) {
        this.d_code = d_code;
    }

    public String getD_name() {
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getD_type_code() {
        return d_type_code;
    }

    public void setD_type_code(String d_type_code) {
        this.d_type_code = d_type_code;
    }

    public String getD_type_name() {
        return d_type_name;
    }

    public void setD_type_name(String d_type_name) {
        this.d_type_name = d_type_name;
    }

    public String getR_code() {
        return r_code;
    }

    public void setR_code(String r_code) {
        this.r_code = r_code;
    }

    @Bindable
    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
        // r_name is bindable while its partner r_code is not, so changing r_code alone does not
        // refresh views bound to r_name.
        notifyPropertyChanged(BR.r_name);
    }

    public Integer getDefault_sort() {
        return default_sort;
    }

    public void setDefault_sort(Integer default_sort) {
        this.default_sort = default_sort;
    }

    public String getDept_code() {
        return dept_code;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getE_code() {
        return e_code;
    }

    public void setE_code(String e_code) {
        this.e_code = e_code;
    }

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getG_code() {
        return g_code;
    }

    public void setG_code(String g_code) {
        this.g_code = g_code;
    }

    public String getG_name() {
        return g_name;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getSt_code() {
        return st_code;
    }

    public void setSt_code(String st_code) {
        this.st_code = st_code;
    }

    public String getSt_name() {
        return st_name;
    }

    public void setSt_name(String st_name) {
        this.st_name = st_name;
    }

    public StTime getSt_time() {
        return st_time;
    }

    /**
     * The StTime is kept as the same object the caller passed, so later changes to that object
     * show through getSt_time.
     */
    public void setSt_time(StTime st_time) {
        this.st_time = st_time;
    }

    public String getTechnician_type() {
        return technician_type;
    }

    public void setTechnician_type(String technician_type) {
        this.technician_type = technician_type;
    }

    public String getUpdt_uid() {
        return updt_uid;
    }

    public void setUpdt_uid(String updt_uid) {
        this.updt_uid = updt_uid;
    }


    public Date getTechnician_end_time() {
        return technician_end_time;
    }

    public void setTechnician_end_time(Date technician_end_time) {
        this.technician_end_time = technician_end_time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<Image> getPic() {
        return pic;
    }

    /**
     * The Image list is stored as passed; null is accepted, and getPic then returns null.
     */
    public void setPic(List<Image> pic) {
        this.pic = pic;
    }

    public List<Skill> getSkillList() {
        return skillList;
    }

    /**
     * Like pic, the Skill list is shared with the caller, not copied.
     */
    public void setSkillList(List<Skill> skillList) {
        this.skillList = skillList;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getD_sort() {
        return d_sort;
    }

    public void setD_sort(Integer d_sort) {
        this.d_sort = d_sort;
    }

    public String getSt_time_type() {
        return st_time_type;
    }

    public void setSt_time_type(String st_time_type) {
        this.st_time_type = st_time_type;
    }

    public String getSkill_code() {
        return skill_code;
    }

    public void setSkill_code(String skill_code) {
        this.skill_code = skill_code;
    }

    public Integer getSt_sort() {
        return st_sort;
    }

    public void setSt_sort(Integer st_sort) {
        this.st_sort = st_sort;
    }

    public String getPre_chime_normal_status() {
        return pre_chime_normal_status;
    }

    public void setPre_chime_normal_status(String pre_chime_normal_status) {
        this.pre_chime_normal_status = pre_chime_normal_status;
    }

    public List<ManagerDetail> getProjectList() {
        return projectList;
    }

    /**
     * projectList uses the same ManagerDetail type as DisplayType's list, but the two lists are
     * separate fields with no link between them in this code.
     */
    public void setProjectList(List<ManagerDetail> projectList) {
        this.projectList = projectList;
    }

    public String getArranged() {
        return arranged;
    }

    public void setArranged(String arranged) {
        this.arranged = arranged;
    }

    public String getTechnician_status() {
        return technician_status;
    }

    public void setTechnician_status(String technician_status) {
        this.technician_status = technician_status;
    }

    public String getV_wait_technician_type() {
        return v_wait_technician_type;
    }

    public void setV_wait_technician_type(String v_wait_technician_type) {
        this.v_wait_technician_type = v_wait_technician_type;
    }

    public String getWait_e_code() {
        return wait_e_code;
    }

    public void setWait_e_code(String wait_e_code) {
        this.wait_e_code = wait_e_code;
    }

    public String getWait_e_name() {
        return wait_e_name;
    }

    public void setWait_e_name(String wait_e_name) {
        this.wait_e_name = wait_e_name;
    }

    public String getWait_emp_id() {
        return wait_emp_id;
    }

    public void setWait_emp_id(String wait_emp_id) {
        this.wait_emp_id = wait_emp_id;
    }

    public Date getWait_time() {
        return wait_time;
    }

    public void setWait_time(Date wait_time) {
        this.wait_time = wait_time;
    }

    public String getWait_time_ext() {
        return wait_time_ext;
    }

    public void setWait_time_ext(String wait_time_ext) {
        this.wait_time_ext = wait_time_ext;
    }

    public String getFake() {
        return fake;
    }

    /**
     * A plain String setter with no notify call; any view bound to fake is not refreshed by it.
     */
    public void setFake(String fake) {
        this.fake = fake;
    }

    @Bindable
    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
        // Notifies with BR.statusText, the id generated from getStatusText; formatStatusText sends
        // the same id without taking a new value.
        notifyPropertyChanged(BR.statusText);
    }

    // Re-notifies bound views of the current status text.
    public void formatStatusText() {
        statusText = statusText;
        // This sends the same notice as the setter, so it has the same effect as calling
        // setStatusText(getStatusText()).
        notifyPropertyChanged(BR.statusText);
    }

    @Bindable
    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
        // For a boolean, data binding derives the property name from the is-prefixed getter, so
        // isTimeFlag produces BR.timeFlag.
        notifyPropertyChanged(BR.timeFlag);
    }

    @Bindable
    public boolean isOverFlag() {
        return overFlag;
    }

    public void setOverFlag(boolean overFlag) {
        this.overFlag = overFlag;
        // Notifies even when overFlag already holds the given value, so bound views re-read it on
        // every call.
        notifyPropertyChanged(BR.overFlag);
    }

    @Bindable
    public String getTimeTitle() {
        return timeTitle;
    }

    public void setTimeTitle(String timeTitle) {
        this.timeTitle = timeTitle;
        // timeTitle and timeText below each send their own notice, so setting both triggers two
        // separate refreshes for bound views.
        notifyPropertyChanged(BR.timeTitle);
    }

    @Bindable
    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
        // Each call replaces the text and notifies; passing null stores null, and bound views then
        // show whatever the layout does for a null value.
        notifyPropertyChanged(BR.timeText);
    }

    @Bindable
    public boolean isShowBottom() {
        return showBottom;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        // Bound views re-read isShowBottom after this call; no other field changes with it.
        notifyPropertyChanged(BR.showBottom);
    }

    public Integer getChime_arrange_pick_num() {
        return chime_arrange_pick_num;
    }

    /**
     * The pick counter on the arrange side is a boxed Integer, while chime_pick_num is a String,
     * so the two cannot be compared without converting one of them.
     */
    public void setChime_arrange_pick_num(Integer chime_arrange_pick_num) {
        this.chime_arrange_pick_num = chime_arrange_pick_num;
    }

    public String getChime_prechoose_status() {
        return chime_prechoose_status;
    }

    public void setChime_prechoose_status(String chime_prechoose_status) {
        this.chime_prechoose_status = chime_prechoose_status;
    }

    public String getChime_prelock_status() {
        return chime_prelock_status;
    }

    public void setChime_prelock_status(String chime_prelock_status) {
        this.chime_prelock_status = chime_prelock_status;
    }

    public String getWait_technician_type() {
        return wait_technician_type;
    }

    public void setWait_technician_type(String wait_technician_type) {
        this.wait_technician_type = wait_technician_type;
    }

    /**
     * enabled is a String, not a boolean, so it can be null or any text, and a test on it must
     * compare its text.
     */
    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public List<Emp> getReceptionist() {
        return receptionist;
    }

    /**
     * The receptionist list is stored as passed, and nothing here checks that this Emp is absent
     * from its own list.
     */
    public void setReceptionist(List<Emp> receptionist) {
        this.receptionist = receptionist;
    }

    public String getIntensity_name() {
        return intensity_name;
    }

    public void setIntensity_name(String intensity_name) {
        this.intensity_name = intensity_name;
    }

    public String getPersonality_name() {
        return personality_name;
    }

    public void setPersonality_name(String personality_name) {
        this.personality_name = personality_name;
    }

    public String getExcellent() {
        return excellent;
    }

    /**
     * excellent, intensity_name and personality_name are plain Strings with no notify call, so
     * views bound to them do not refresh when these setters run.
     */
    public void setExcellent(String excellent) {
        this.excellent = excellent;
    }

    public String getSeniority() {
        return seniority;
    }

    /**
     * seniority is kept as a String, so any numeric use needs parsing by the caller, and a null or
     * non-numeric value must be handled there.
     */
    public void setSeniority(String seniority) {
        this.seniority = seniority;
    }
}
