/*
 * Maps Android layout resource ids to the data binding classes that wrap inflated views, and maps
 * tag strings and binding variable ids back to names. A layout resource id is first turned into a
 * small local number from 1 to 45 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then
 * checks the root view's tag against the expected "layout/<name>_0" string and picks the binding
 * class. getLayoutId goes the other way, from such a tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads variable names from InnerBrLookup. All tables
 * are static and filled once, and the four lists of layouts (constants, resource lookup, switch
 * cases and tag map) must name the same layouts for both directions to agree.
 */
package com.fentalio.cinema;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.fentalio.cinema.databinding.ActivityFlowBindingImpl;
import com.fentalio.cinema.databinding.ActivityFlowSettingBindingImpl;
import com.fentalio.cinema.databinding.ActivityHallBindingImpl;
import com.fentalio.cinema.databinding.ActivityHallSettingBindingImpl;
import com.fentalio.cinema.databinding.ActivityHomeBindingImpl;
import com.fentalio.cinema.databinding.ActivityLoginBindingImpl;
import com.fentalio.cinema.databinding.ActivityProjectBindingImpl;
import com.fentalio.cinema.databinding.ActivityProjectDetailBindingImpl;
import com.fentalio.cinema.databinding.ActivityRoomBindingImpl;
import com.fentalio.cinema.databinding.ActivitySelectProjectBindingImpl;
import com.fentalio.cinema.databinding.ActivitySelectTechnicianBindingImpl;
import com.fentalio.cinema.databinding.ActivitySettingBindingImpl;
import com.fentalio.cinema.databinding.ActivityTechnicianBindingImpl;
import com.fentalio.cinema.databinding.ActivityTechnicianDetailBindingImpl;
import com.fentalio.cinema.databinding.ClockEmpExItemBindingImpl;
import com.fentalio.cinema.databinding.ClockEmpItemBindingImpl;
import com.fentalio.cinema.databinding.ClockExItemBindingImpl;
import com.fentalio.cinema.databinding.ClockItemBindingImpl;
import com.fentalio.cinema.databinding.ClockTypeItemBindingImpl;
import com.fentalio.cinema.databinding.DialogAuthBindingImpl;
import com.fentalio.cinema.databinding.DialogCommonBindingImpl;
import com.fentalio.cinema.databinding.DialogEmpBindingImpl;
import com.fentalio.cinema.databinding.DialogProjectBindingImpl;
import com.fentalio.cinema.databinding.DialogUpdateBindingImpl;
import com.fentalio.cinema.databinding.EmpImgItemBindingImpl;
import com.fentalio.cinema.databinding.EmpItemBindingImpl;
import com.fentalio.cinema.databinding.FlowItemBindingImpl;
import com.fentalio.cinema.databinding.FlowLessItemBindingImpl;
import com.fentalio.cinema.databinding.FootRoomItemBindingImpl;
import com.fentalio.cinema.databinding.LayoutFloatBindingImpl;
import com.fentalio.cinema.databinding.LayoutTitleBindingImpl;
import com.fentalio.cinema.databinding.MarqueeNoticeItemBindingImpl;
import com.fentalio.cinema.databinding.MsgItemBindingImpl;
import com.fentalio.cinema.databinding.NoticeGroupItemBindingImpl;
import com.fentalio.cinema.databinding.NoticeItemBindingImpl;
import com.fentalio.cinema.databinding.ProjectImgItemBindingImpl;
import com.fentalio.cinema.databinding.ProjectItemBindingImpl;
import com.fentalio.cinema.databinding.ProjectTypeItemBindingImpl;
import com.fentalio.cinema.databinding.ProjectTypeVerticalItemBindingImpl;
import com.fentalio.cinema.databinding.RoomItemBindingImpl;
import com.fentalio.cinema.databinding.RoomSelectItemBindingImpl;
import com.fentalio.cinema.databinding.RoomSelectTypeItemBindingImpl;
import com.fentalio.cinema.databinding.RoomStateItemBindingImpl;
import com.fentalio.cinema.databinding.SkillItemBindingImpl;
import com.fentalio.cinema.databinding.TypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overrides below are the entry points the data binding runtime calls on a DataBinderMapper.
 * The class keeps no instance fields; all lookup state is static, so every instance answers
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 45 with no gaps. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper". Adding a layout takes four steps: the next free number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFLOW = 1;

  private static final int LAYOUT_ACTIVITYFLOWSETTING = 2;

  private static final int LAYOUT_ACTIVITYHALL = 3;

  private static final int LAYOUT_ACTIVITYHALLSETTING = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYPROJECT = 7;

  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYROOM = 9;

  private static final int LAYOUT_ACTIVITYSELECTPROJECT = 10;

  private static final int LAYOUT_ACTIVITYSELECTTECHNICIAN = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYTECHNICIAN = 13;

  private static final int LAYOUT_ACTIVITYTECHNICIANDETAIL = 14;

  /**
   * The numbering follows the alphabetical order of the layout names, so the clock item layouts
   * take 15 to 19 right after the activity layouts. The values are used only inside this class, so
   * renumbering is harmless as long as the lookup table and the switch change together.
   */
  private static final int LAYOUT_CLOCKEMPEXITEM = 15;

  private static final int LAYOUT_CLOCKEMPITEM = 16;

  private static final int LAYOUT_CLOCKEXITEM = 17;

  private static final int LAYOUT_CLOCKITEM = 18;

  private static final int LAYOUT_CLOCKTYPEITEM = 19;

  /**
   * Dialog layouts take 20 to 24. They are resolved exactly like activity and item layouts, by
   * resource id and root tag alone.
   */
  private static final int LAYOUT_DIALOGAUTH = 20;

  private static final int LAYOUT_DIALOGCOMMON = 21;

  private static final int LAYOUT_DIALOGEMP = 22;

  private static final int LAYOUT_DIALOGPROJECT = 23;

  private static final int LAYOUT_DIALOGUPDATE = 24;

  private static final int LAYOUT_EMPIMGITEM = 25;

  private static final int LAYOUT_EMPITEM = 26;

  private static final int LAYOUT_FLOWITEM = 27;

  private static final int LAYOUT_FLOWLESSITEM = 28;

  private static final int LAYOUT_FOOTROOMITEM = 29;

  /**
   * The name layout_float with the LAYOUT_ prefix gives the doubled LAYOUT_LAYOUTFLOAT; the tag it
   * must carry is "layout/layout_float_0".
   */
  private static final int LAYOUT_LAYOUTFLOAT = 30;

  private static final int LAYOUT_LAYOUTTITLE = 31;

  private static final int LAYOUT_MARQUEENOTICEITEM = 32;

  private static final int LAYOUT_MSGITEM = 33;

  private static final int LAYOUT_NOTICEGROUPITEM = 34;

  private static final int LAYOUT_NOTICEITEM = 35;

  private static final int LAYOUT_PROJECTIMGITEM = 36;

  private static final int LAYOUT_PROJECTITEM = 37;

  private static final int LAYOUT_PROJECTTYPEITEM = 38;

  private static final int LAYOUT_PROJECTTYPEVERTICALITEM = 39;

  private static final int LAYOUT_ROOMITEM = 40;

  private static final int LAYOUT_ROOMSELECTITEM = 41;

  private static final int LAYOUT_ROOMSELECTTYPEITEM = 42;

  private static final int LAYOUT_ROOMSTATEITEM = 43;

  private static final int LAYOUT_SKILLITEM = 44;

  /**
   * 45 is the highest local number, and it equals the entry count used to presize
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TYPEITEM = 45;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Capacity 45 only
   * presizes the array, so a 46th entry would still be stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table; for
    // example, R.layout.activity_flow maps to 1. A layout left out of this block is never bound by
    // this mapper even if it has a switch case, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_flow, LAYOUT_ACTIVITYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_flow_setting, LAYOUT_ACTIVITYFLOWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_hall, LAYOUT_ACTIVITYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_hall_setting, LAYOUT_ACTIVITYHALLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_project, LAYOUT_ACTIVITYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_room, LAYOUT_ACTIVITYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_select_project, LAYOUT_ACTIVITYSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_select_technician, LAYOUT_ACTIVITYSELECTTECHNICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_technician, LAYOUT_ACTIVITYTECHNICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.activity_technician_detail, LAYOUT_ACTIVITYTECHNICIANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.clock_emp_ex_item, LAYOUT_CLOCKEMPEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.clock_emp_item, LAYOUT_CLOCKEMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.clock_ex_item, LAYOUT_CLOCKEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.clock_item, LAYOUT_CLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.clock_type_item, LAYOUT_CLOCKTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.dialog_auth, LAYOUT_DIALOGAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.dialog_emp, LAYOUT_DIALOGEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.dialog_project, LAYOUT_DIALOGPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.emp_img_item, LAYOUT_EMPIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.emp_item, LAYOUT_EMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.flow_item, LAYOUT_FLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.flow_less_item, LAYOUT_FLOWLESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.foot_room_item, LAYOUT_FOOTROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.layout_float, LAYOUT_LAYOUTFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.marquee_notice_item, LAYOUT_MARQUEENOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.msg_item, LAYOUT_MSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.notice_group_item, LAYOUT_NOTICEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.notice_item, LAYOUT_NOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.project_img_item, LAYOUT_PROJECTIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.project_item, LAYOUT_PROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.project_type_item, LAYOUT_PROJECTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.project_type_vertical_item, LAYOUT_PROJECTTYPEVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.room_item, LAYOUT_ROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.room_select_item, LAYOUT_ROOMSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.room_select_type_item, LAYOUT_ROOMSELECTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.room_state_item, LAYOUT_ROOMSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.skill_item, LAYOUT_SKILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentalio.cinema.R.layout.type_item, LAYOUT_TYPEITEM);
  }

  /**
   * Binds a single-root layout. For example, R.layout.activity_hall looks up local number 3, the
   * view's tag must then equal "layout/activity_hall_0", and an ActivityHallBindingImpl is built
   * on the view. A resource id not in the table gives null rather than an error, while a known
   * layout with a null or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not registered in the static block comes back as 0, fails the positive test, and goes
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of unrelated layouts never need a
      // tag. getTag is called directly, so view must be non-null for a known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported apart from a wrong one: RuntimeException here,
        // IllegalArgumentException in the cases below.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next, even though
      // none uses break.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFLOW: {
          // The literal is the receiver of equals, so any tag object is compared safely. A
          // non-String tag, a different suffix, or another layout's tag never matches and reaches
          // the throw, whose message includes the received value.
          if ("layout/activity_flow_0".equals(tag)) {
            return new ActivityFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWSETTING: {
          if ("layout/activity_flow_setting_0".equals(tag)) {
            return new ActivityFlowSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHALL: {
          if ("layout/activity_hall_0".equals(tag)) {
            return new ActivityHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hall is invalid. Received: " + tag);
        }
        // Local number 4: R.layout.activity_hall_setting is accepted only with the tag
        // "layout/activity_hall_setting_0", distinct from the activity_hall tag in the case above.
        case  LAYOUT_ACTIVITYHALLSETTING: {
          if ("layout/activity_hall_setting_0".equals(tag)) {
            return new ActivityHallSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hall_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECT: {
          if ("layout/activity_project_0".equals(tag)) {
            return new ActivityProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project is invalid. Received: " + tag);
        }
        // Local number 8 is the detail variant of 7. Passing a view tagged
        // "layout/activity_project_0" with R.layout.activity_project_detail throws here instead of
        // building the wrong binding.
        case  LAYOUT_ACTIVITYPROJECTDETAIL: {
          if ("layout/activity_project_detail_0".equals(tag)) {
            return new ActivityProjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOM: {
          if ("layout/activity_room_0".equals(tag)) {
            return new ActivityRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPROJECT: {
          if ("layout/activity_select_project_0".equals(tag)) {
            return new ActivitySelectProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTECHNICIAN: {
          if ("layout/activity_select_technician_0".equals(tag)) {
            return new ActivitySelectTechnicianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_technician is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTECHNICIAN: {
          if ("layout/activity_technician_0".equals(tag)) {
            return new ActivityTechnicianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_technician is invalid. Received: " + tag);
        }
        // Number 14 is the last activity layout; the clock item layouts start with the next case.
        case  LAYOUT_ACTIVITYTECHNICIANDETAIL: {
          if ("layout/activity_technician_detail_0".equals(tag)) {
            return new ActivityTechnicianDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_technician_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKEMPEXITEM: {
          if ("layout/clock_emp_ex_item_0".equals(tag)) {
            return new ClockEmpExItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clock_emp_ex_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKEMPITEM: {
          if ("layout/clock_emp_item_0".equals(tag)) {
            return new ClockEmpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clock_emp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKEXITEM: {
          if ("layout/clock_ex_item_0".equals(tag)) {
            return new ClockExItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clock_ex_item is invalid. Received: " + tag);
        }
        // Number 18: clock_item is the plain form that clock_emp_item, clock_ex_item and
        // clock_emp_ex_item extend in name. Each needs its own exact tag, so a tag for one never
        // selects another.
        case  LAYOUT_CLOCKITEM: {
          if ("layout/clock_item_0".equals(tag)) {
            return new ClockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clock_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKTYPEITEM: {
          if ("layout/clock_type_item_0".equals(tag)) {
            return new ClockTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clock_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTH: {
          if ("layout/dialog_auth_0".equals(tag)) {
            return new DialogAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMP: {
          if ("layout/dialog_emp_0".equals(tag)) {
            return new DialogEmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROJECT: {
          if ("layout/dialog_project_0".equals(tag)) {
            return new DialogProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_project is invalid. Received: " + tag);
        }
        // Number 24, the last dialog layout.
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPIMGITEM: {
          if ("layout/emp_img_item_0".equals(tag)) {
            return new EmpImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emp_img_item is invalid. Received: " + tag);
        }
        // Number 26. The tag "layout/emp_item_0" differs from "layout/emp_img_item_0" in case 25,
        // and equals only accepts the exact one.
        case  LAYOUT_EMPITEM: {
          if ("layout/emp_item_0".equals(tag)) {
            return new EmpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWITEM: {
          if ("layout/flow_item_0".equals(tag)) {
            return new FlowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWLESSITEM: {
          if ("layout/flow_less_item_0".equals(tag)) {
            return new FlowLessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_less_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTROOMITEM: {
          if ("layout/foot_room_item_0".equals(tag)) {
            return new FootRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foot_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOAT: {
          if ("layout/layout_float_0".equals(tag)) {
            return new LayoutFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MARQUEENOTICEITEM: {
          if ("layout/marquee_notice_item_0".equals(tag)) {
            return new MarqueeNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marquee_notice_item is invalid. Received: " + tag);
        }
        // Number 33: a view inflated from msg_item must carry "layout/msg_item_0", or the
        // IllegalArgumentException below names the tag it found.
        case  LAYOUT_MSGITEM: {
          if ("layout/msg_item_0".equals(tag)) {
            return new MsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEGROUPITEM: {
          if ("layout/notice_group_item_0".equals(tag)) {
            return new NoticeGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEITEM: {
          if ("layout/notice_item_0".equals(tag)) {
            return new NoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTIMGITEM: {
          if ("layout/project_img_item_0".equals(tag)) {
            return new ProjectImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTITEM: {
          if ("layout/project_item_0".equals(tag)) {
            return new ProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTTYPEITEM: {
          if ("layout/project_type_item_0".equals(tag)) {
            return new ProjectTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_type_item is invalid. Received: " + tag);
        }
        // Number 39 has the longest tag here, "layout/project_type_vertical_item_0". It is matched
        // in full, so its shorter sibling in case 38 cannot accept it.
        case  LAYOUT_PROJECTTYPEVERTICALITEM: {
          if ("layout/project_type_vertical_item_0".equals(tag)) {
            return new ProjectTypeVerticalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_type_vertical_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEM: {
          if ("layout/room_item_0".equals(tag)) {
            return new RoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMSELECTITEM: {
          if ("layout/room_select_item_0".equals(tag)) {
            return new RoomSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_select_item is invalid. Received: " + tag);
        }
        // Number 42, for room_select_type_item; the room item cases run from 40 to 43.
        case  LAYOUT_ROOMSELECTTYPEITEM: {
          if ("layout/room_select_type_item_0".equals(tag)) {
            return new RoomSelectTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_select_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMSTATEITEM: {
          if ("layout/room_state_item_0".equals(tag)) {
            return new RoomStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLITEM: {
          if ("layout/skill_item_0".equals(tag)) {
            return new SkillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_item is invalid. Received: " + tag);
        }
        // There is no default branch. Numbers outside 1 to 45 cannot come from the lookup table,
        // and one that did would leave the switch and return null.
        case  LAYOUT_TYPEITEM: {
          if ("layout/type_item_0".equals(tag)) {
            return new TypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for type_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP, because each matched
    // case has already returned or thrown.
    return null;
  }

  /**
   * Overload for bindings over several root views. A null or empty array returns null before any
   * lookup. For a known layout it only checks that the first view has a tag, throwing if it is
   * null. No branch builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check of getDataBinder: "layout/room_item_0" gives R.layout.room_item. A null
   * tag returns 0 without touching the map, and an unknown string also returns 0, the same value
   * that means absence in the resource lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map, so the tag table is built only when a reverse lookup first happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id: 10 gives "roomInfo" and 0 gives "_all". Ids outside
   * 0 to 17 get null from SparseArray.get, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding the data binding library's base adapters
   * mapper, which the library consults alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder pairing consecutive ids 0 to 17 with variable names, 18 entries to match the
   * capacity. convertBrIdToString is its only reader in this class, and the first call to it
   * builds the array.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Names after "_all" are in alphabetical order, each one id higher than the last. The
      // pairing exists only here, so changing a number changes what convertBrIdToString returns
      // for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "bellFlag");
      sKeys.put(2, "chime_appointment");
      sKeys.put(3, "chime_location_status");
      sKeys.put(4, "chime_offduty_status");
      sKeys.put(5, "chime_time_status");
      sKeys.put(6, "empInfo");
      sKeys.put(7, "msg");
      sKeys.put(8, "overFlag");
      sKeys.put(9, "r_name");
      sKeys.put(10, "roomInfo");
      sKeys.put(11, "showBell");
      sKeys.put(12, "showBottom");
      sKeys.put(13, "showTimes");
      sKeys.put(14, "statusText");
      sKeys.put(15, "timeFlag");
      sKeys.put(16, "timeText");
      sKeys.put(17, "timeTitle");
    }
  }

  /**
   * Static holder read only by getLayoutId. Each of its 45 tag strings is identical to the literal
   * tested in the matching getDataBinder case, so a tag accepted there resolves back to the same
   * resource id here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(45) rounds its table up to 64 buckets, giving a resize threshold of 48 at the
     * default load factor 0.75, so all 45 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Keys are the full tag strings, prefix and "_0" suffix included. A bare name such as
      // "activity_flow" finds nothing, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_flow_0", com.fentalio.cinema.R.layout.activity_flow);
      sKeys.put("layout/activity_flow_setting_0", com.fentalio.cinema.R.layout.activity_flow_setting);
      sKeys.put("layout/activity_hall_0", com.fentalio.cinema.R.layout.activity_hall);
      sKeys.put("layout/activity_hall_setting_0", com.fentalio.cinema.R.layout.activity_hall_setting);
      sKeys.put("layout/activity_home_0", com.fentalio.cinema.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.fentalio.cinema.R.layout.activity_login);
      sKeys.put("layout/activity_project_0", com.fentalio.cinema.R.layout.activity_project);
      sKeys.put("layout/activity_project_detail_0", com.fentalio.cinema.R.layout.activity_project_detail);
      sKeys.put("layout/activity_room_0", com.fentalio.cinema.R.layout.activity_room);
      sKeys.put("layout/activity_select_project_0", com.fentalio.cinema.R.layout.activity_select_project);
      sKeys.put("layout/activity_select_technician_0", com.fentalio.cinema.R.layout.activity_select_technician);
      sKeys.put("layout/activity_setting_0", com.fentalio.cinema.R.layout.activity_setting);
      sKeys.put("layout/activity_technician_0", com.fentalio.cinema.R.layout.activity_technician);
      sKeys.put("layout/activity_technician_detail_0", com.fentalio.cinema.R.layout.activity_technician_detail);
      sKeys.put("layout/clock_emp_ex_item_0", com.fentalio.cinema.R.layout.clock_emp_ex_item);
      sKeys.put("layout/clock_emp_item_0", com.fentalio.cinema.R.layout.clock_emp_item);
      sKeys.put("layout/clock_ex_item_0", com.fentalio.cinema.R.layout.clock_ex_item);
      sKeys.put("layout/clock_item_0", com.fentalio.cinema.R.layout.clock_item);
      sKeys.put("layout/clock_type_item_0", com.fentalio.cinema.R.layout.clock_type_item);
      sKeys.put("layout/dialog_auth_0", com.fentalio.cinema.R.layout.dialog_auth);
      sKeys.put("layout/dialog_common_0", com.fentalio.cinema.R.layout.dialog_common);
      sKeys.put("layout/dialog_emp_0", com.fentalio.cinema.R.layout.dialog_emp);
      sKeys.put("layout/dialog_project_0", com.fentalio.cinema.R.layout.dialog_project);
      sKeys.put("layout/dialog_update_0", com.fentalio.cinema.R.layout.dialog_update);
      sKeys.put("layout/emp_img_item_0", com.fentalio.cinema.R.layout.emp_img_item);
      sKeys.put("layout/emp_item_0", com.fentalio.cinema.R.layout.emp_item);
      sKeys.put("layout/flow_item_0", com.fentalio.cinema.R.layout.flow_item);
      sKeys.put("layout/flow_less_item_0", com.fentalio.cinema.R.layout.flow_less_item);
      sKeys.put("layout/foot_room_item_0", com.fentalio.cinema.R.layout.foot_room_item);
      sKeys.put("layout/layout_float_0", com.fentalio.cinema.R.layout.layout_float);
      sKeys.put("layout/layout_title_0", com.fentalio.cinema.R.layout.layout_title);
      sKeys.put("layout/marquee_notice_item_0", com.fentalio.cinema.R.layout.marquee_notice_item);
      sKeys.put("layout/msg_item_0", com.fentalio.cinema.R.layout.msg_item);
      sKeys.put("layout/notice_group_item_0", com.fentalio.cinema.R.layout.notice_group_item);
      sKeys.put("layout/notice_item_0", com.fentalio.cinema.R.layout.notice_item);
      sKeys.put("layout/project_img_item_0", com.fentalio.cinema.R.layout.project_img_item);
      sKeys.put("layout/project_item_0", com.fentalio.cinema.R.layout.project_item);
      sKeys.put("layout/project_type_item_0", com.fentalio.cinema.R.layout.project_type_item);
      sKeys.put("layout/project_type_vertical_item_0", com.fentalio.cinema.R.layout.project_type_vertical_item);
      sKeys.put("layout/room_item_0", com.fentalio.cinema.R.layout.room_item);
      sKeys.put("layout/room_select_item_0", com.fentalio.cinema.R.layout.room_select_item);
      sKeys.put("layout/room_select_type_item_0", com.fentalio.cinema.R.layout.room_select_type_item);
      sKeys.put("layout/room_state_item_0", com.fentalio.cinema.R.layout.room_state_item);
      sKeys.put("layout/skill_item_0", com.fentalio.cinema.R.layout.skill_item);
      // type_item is the 45th and last entry, matching LAYOUT_TYPEITEM = 45 and the final case of
      // the getDataBinder switch.
      sKeys.put("layout/type_item_0", com.fentalio.cinema.R.layout.type_item);
    }
  }
}
