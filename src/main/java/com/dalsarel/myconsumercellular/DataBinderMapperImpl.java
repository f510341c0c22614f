/*
 * Maps Android layout resource ids and view tags to data-binding classes for 41 layouts, and maps
 * binding-variable ids to their names. A caller passes a layout resource id and a root view. The
 * id is translated through a sparse lookup to an internal index from 1 to 41, and the view's tag
 * is checked against the one string expected for that layout. Only on an exact match is the
 * matching binding class constructed. The reverse direction, from tag string to resource id, uses
 * a separate hash map, and variable ids resolve through a sparse array of names; all three tables
 * are filled once in static initializers, and nothing here changes them afterward.
 */
package com.dalsarel.myconsumercellular;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.databinding.ActivityChangePlanBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ActivityEditE911BindingImpl;
import com.dalsarel.myconsumercellular.databinding.ActivityExtrasBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ActivityHomeBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ActivityLoginBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ActivityPaymentBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ActivityViewE911BindingImpl;
import com.dalsarel.myconsumercellular.databinding.BillingAndPaymentsCardViewBindingImpl;
import com.dalsarel.myconsumercellular.databinding.CcCompassLayoutBindingImpl;
import com.dalsarel.myconsumercellular.databinding.CcgoLayoutBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ChatActivityBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ChatLogItemAgentBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ChatLogItemEmptyBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ChatLogItemRatingsBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ChatLogItemTextBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ChatLogItemVisitorBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ChatLogItemWaitlistBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ChatMainActivityBindingImpl;
import com.dalsarel.myconsumercellular.databinding.DialogVotcFeedbackBindingImpl;
import com.dalsarel.myconsumercellular.databinding.FaqFragmentBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ForgotPasswordActivityBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ForgotPasswordFragmentBindingImpl;
import com.dalsarel.myconsumercellular.databinding.FragmentAlertDialogBindingImpl;
import com.dalsarel.myconsumercellular.databinding.FragmentEmailtranscriptDialogBindingImpl;
import com.dalsarel.myconsumercellular.databinding.FragmentEndchatDialogBindingImpl;
import com.dalsarel.myconsumercellular.databinding.FragmentFeatureItemsBindingImpl;
import com.dalsarel.myconsumercellular.databinding.FragmentRatingDialogBindingImpl;
import com.dalsarel.myconsumercellular.databinding.FragmentSpeedTestBindingImpl;
import com.dalsarel.myconsumercellular.databinding.HomeRowUsageLegacyBindingImpl;
import com.dalsarel.myconsumercellular.databinding.HomeRowUsageSrpBindingImpl;
import com.dalsarel.myconsumercellular.databinding.LayoutAarpBindingImpl;
import com.dalsarel.myconsumercellular.databinding.LayoutCcgoExistingBindingImpl;
import com.dalsarel.myconsumercellular.databinding.LayoutCcgoNewBindingImpl;
import com.dalsarel.myconsumercellular.databinding.LayoutFeatureItemBindingImpl;
import com.dalsarel.myconsumercellular.databinding.LayoutRoadsideLoggedInBindingImpl;
import com.dalsarel.myconsumercellular.databinding.LayoutRoadsideLoggedOutBindingImpl;
import com.dalsarel.myconsumercellular.databinding.PreChatLayoutBindingImpl;
import com.dalsarel.myconsumercellular.databinding.ResetPasswordFragmentBindingImpl;
import com.dalsarel.myconsumercellular.databinding.SupportActivityBindingImpl;
import com.dalsarel.myconsumercellular.databinding.SupportFragmentBindingImpl;
import com.dalsarel.myconsumercellular.databinding.SupportQuestionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's mapper. Its overrides turn a layout id plus root view or
 * views into a binding, a tag string into a layout id, and a variable id into a name, and they
 * list one dependent mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes for each layout, numbered 1 to 41 with no gaps or repeats. They start at 1
   * because the lookup below returns 0 for an unknown resource id, so 0 must stay free to mean not
   * handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPLAN = 1;

  private static final int LAYOUT_ACTIVITYEDITE911 = 2;

  private static final int LAYOUT_ACTIVITYEXTRAS = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYVIEWE911 = 7;

  private static final int LAYOUT_BILLINGANDPAYMENTSCARDVIEW = 8;

  private static final int LAYOUT_CCCOMPASSLAYOUT = 9;

  private static final int LAYOUT_CCGOLAYOUT = 10;

  private static final int LAYOUT_CHATACTIVITY = 11;

  private static final int LAYOUT_CHATLOGITEMAGENT = 12;

  private static final int LAYOUT_CHATLOGITEMEMPTY = 13;

  private static final int LAYOUT_CHATLOGITEMRATINGS = 14;

  private static final int LAYOUT_CHATLOGITEMTEXT = 15;

  private static final int LAYOUT_CHATLOGITEMVISITOR = 16;

  private static final int LAYOUT_CHATLOGITEMWAITLIST = 17;

  private static final int LAYOUT_CHATMAINACTIVITY = 18;

  private static final int LAYOUT_DIALOGVOTCFEEDBACK = 19;

  private static final int LAYOUT_FAQFRAGMENT = 20;

  private static final int LAYOUT_FORGOTPASSWORDACTIVITY = 21;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 22;

  private static final int LAYOUT_FRAGMENTALERTDIALOG = 23;

  private static final int LAYOUT_FRAGMENTEMAILTRANSCRIPTDIALOG = 24;

  private static final int LAYOUT_FRAGMENTENDCHATDIALOG = 25;

  private static final int LAYOUT_FRAGMENTFEATUREITEMS = 26;

  private static final int LAYOUT_FRAGMENTRATINGDIALOG = 27;

  private static final int LAYOUT_FRAGMENTSPEEDTEST = 28;

  private static final int LAYOUT_HOMEROWUSAGELEGACY = 29;

  private static final int LAYOUT_HOMEROWUSAGESRP = 30;

  private static final int LAYOUT_LAYOUTAARP = 31;

  private static final int LAYOUT_LAYOUTCCGOEXISTING = 32;

  private static final int LAYOUT_LAYOUTCCGONEW = 33;

  private static final int LAYOUT_LAYOUTFEATUREITEM = 34;

  private static final int LAYOUT_LAYOUTROADSIDELOGGEDIN = 35;

  private static final int LAYOUT_LAYOUTROADSIDELOGGEDOUT = 36;

  private static final int LAYOUT_PRECHATLAYOUT = 37;

  private static final int LAYOUT_RESETPASSWORDFRAGMENT = 38;

  private static final int LAYOUT_SUPPORTACTIVITY = 39;

  private static final int LAYOUT_SUPPORTFRAGMENT = 40;

  private static final int LAYOUT_SUPPORTQUESTIONITEM = 41;

  /**
   * Resource id to internal index. The capacity of 41 matches the number of entries, so the array
   * need not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs an R.layout id with its index. A layout that is added to the switch in
    // getDataBinder needs an entry here too, or that method returns null for it before the switch
    // is ever reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_plan, LAYOUT_ACTIVITYCHANGEPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_e911, LAYOUT_ACTIVITYEDITE911);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extras, LAYOUT_ACTIVITYEXTRAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_e911, LAYOUT_ACTIVITYVIEWE911);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_and_payments_card_view, LAYOUT_BILLINGANDPAYMENTSCARDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cc_compass_layout, LAYOUT_CCCOMPASSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccgo_layout, LAYOUT_CCGOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity, LAYOUT_CHATACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_log_item_agent, LAYOUT_CHATLOGITEMAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_log_item_empty, LAYOUT_CHATLOGITEMEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_log_item_ratings, LAYOUT_CHATLOGITEMRATINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_log_item_text, LAYOUT_CHATLOGITEMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_log_item_visitor, LAYOUT_CHATLOGITEMVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_log_item_waitlist, LAYOUT_CHATLOGITEMWAITLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_main_activity, LAYOUT_CHATMAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_votc_feedback, LAYOUT_DIALOGVOTCFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_fragment, LAYOUT_FAQFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_activity, LAYOUT_FORGOTPASSWORDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emailtranscript_dialog, LAYOUT_FRAGMENTEMAILTRANSCRIPTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_endchat_dialog, LAYOUT_FRAGMENTENDCHATDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_items, LAYOUT_FRAGMENTFEATUREITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_dialog, LAYOUT_FRAGMENTRATINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_test, LAYOUT_FRAGMENTSPEEDTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_row_usage_legacy, LAYOUT_HOMEROWUSAGELEGACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_row_usage_srp, LAYOUT_HOMEROWUSAGESRP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_aarp, LAYOUT_LAYOUTAARP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ccgo_existing, LAYOUT_LAYOUTCCGOEXISTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ccgo_new, LAYOUT_LAYOUTCCGONEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feature_item, LAYOUT_LAYOUTFEATUREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_roadside_logged_in, LAYOUT_LAYOUTROADSIDELOGGEDIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_roadside_logged_out, LAYOUT_LAYOUTROADSIDELOGGEDOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_chat_layout, LAYOUT_PRECHATLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_fragment, LAYOUT_RESETPASSWORDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_activity, LAYOUT_SUPPORTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment, LAYOUT_SUPPORTFRAGMENT);
        // Last of the 41 entries. Each R.layout id appears once; a second put for the same key
        // would replace the earlier index rather than add one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_question_item, LAYOUT_SUPPORTQUESTIONITEM);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to an internal index,
   * and the view must carry a non-null tag. In the matching case the tag is compared with that
   * layout's expected string. The result is a new binding on a match, IllegalArgumentException on
   * a wrong tag, RuntimeException on a missing tag, and null when the layout id is unknown here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, for example a resource id that was never put
    // above, which leaves localizedLayoutId at 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes 1 to 41 go on. For 0 the view's tag is never read, and the method falls
    // straight through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs.
      final Object tag = view.getTag();
      // A missing tag fails here, before the switch, with a plain RuntimeException instead of the
      // IllegalArgumentException used for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 41 has a case below, and each case either returns or throws, so no
      // value that passed the check above leaves the switch.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_change_plan maps to 1, so this branch runs. A tag of
        // "layout/activity_change_plan_0" builds ActivityChangePlanBindingImpl, while any other
        // tag, including another layout's string, throws.
        case  LAYOUT_ACTIVITYCHANGEPLAN: {
          // equals is called on the literal, so a tag of any type is accepted as an argument and
          // only an equal String matches; the same pattern repeats in every case.
          if ("layout/activity_change_plan_0".equals(tag)) {
            return new ActivityChangePlanBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_change_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITE911: {
          if ("layout/activity_edit_e911_0".equals(tag)) {
            return new ActivityEditE911BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_e911 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRAS: {
          if ("layout/activity_extras_0".equals(tag)) {
            return new ActivityExtrasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extras is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWE911: {
          if ("layout/activity_view_e911_0".equals(tag)) {
            return new ActivityViewE911BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_e911 is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGANDPAYMENTSCARDVIEW: {
          if ("layout/billing_and_payments_card_view_0".equals(tag)) {
            return new BillingAndPaymentsCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_and_payments_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CCCOMPASSLAYOUT: {
          if ("layout/cc_compass_layout_0".equals(tag)) {
            return new CcCompassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cc_compass_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CCGOLAYOUT: {
          if ("layout/ccgo_layout_0".equals(tag)) {
            return new CcgoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ccgo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITY: {
          if ("layout/chat_activity_0".equals(tag)) {
            return new ChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLOGITEMAGENT: {
          if ("layout/chat_log_item_agent_0".equals(tag)) {
            return new ChatLogItemAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_log_item_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLOGITEMEMPTY: {
          if ("layout/chat_log_item_empty_0".equals(tag)) {
            return new ChatLogItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_log_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLOGITEMRATINGS: {
          if ("layout/chat_log_item_ratings_0".equals(tag)) {
            return new ChatLogItemRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_log_item_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLOGITEMTEXT: {
          if ("layout/chat_log_item_text_0".equals(tag)) {
            return new ChatLogItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_log_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLOGITEMVISITOR: {
          if ("layout/chat_log_item_visitor_0".equals(tag)) {
            return new ChatLogItemVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_log_item_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLOGITEMWAITLIST: {
          if ("layout/chat_log_item_waitlist_0".equals(tag)) {
            return new ChatLogItemWaitlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_log_item_waitlist is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMAINACTIVITY: {
          if ("layout/chat_main_activity_0".equals(tag)) {
            return new ChatMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOTCFEEDBACK: {
          if ("layout/dialog_votc_feedback_0".equals(tag)) {
            return new DialogVotcFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_votc_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQFRAGMENT: {
          if ("layout/faq_fragment_0".equals(tag)) {
            return new FaqFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDACTIVITY: {
          if ("layout/forgot_password_activity_0".equals(tag)) {
            return new ForgotPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
          if ("layout/forgot_password_fragment_0".equals(tag)) {
            return new ForgotPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTDIALOG: {
          if ("layout/fragment_alert_dialog_0".equals(tag)) {
            return new FragmentAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILTRANSCRIPTDIALOG: {
          if ("layout/fragment_emailtranscript_dialog_0".equals(tag)) {
            return new FragmentEmailtranscriptDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emailtranscript_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDCHATDIALOG: {
          if ("layout/fragment_endchat_dialog_0".equals(tag)) {
            return new FragmentEndchatDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_endchat_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREITEMS: {
          if ("layout/fragment_feature_items_0".equals(tag)) {
            return new FragmentFeatureItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATINGDIALOG: {
          if ("layout/fragment_rating_dialog_0".equals(tag)) {
            return new FragmentRatingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDTEST: {
          if ("layout/fragment_speed_test_0".equals(tag)) {
            return new FragmentSpeedTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_test is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEROWUSAGELEGACY: {
          if ("layout/home_row_usage_legacy_0".equals(tag)) {
            return new HomeRowUsageLegacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_row_usage_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEROWUSAGESRP: {
          if ("layout/home_row_usage_srp_0".equals(tag)) {
            return new HomeRowUsageSrpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_row_usage_srp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAARP: {
          if ("layout/layout_aarp_0".equals(tag)) {
            return new LayoutAarpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_aarp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCCGOEXISTING: {
          if ("layout/layout_ccgo_existing_0".equals(tag)) {
            return new LayoutCcgoExistingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ccgo_existing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCCGONEW: {
          if ("layout/layout_ccgo_new_0".equals(tag)) {
            return new LayoutCcgoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ccgo_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEATUREITEM: {
          if ("layout/layout_feature_item_0".equals(tag)) {
            return new LayoutFeatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROADSIDELOGGEDIN: {
          if ("layout/layout_roadside_logged_in_0".equals(tag)) {
            return new LayoutRoadsideLoggedInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_roadside_logged_in is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROADSIDELOGGEDOUT: {
          if ("layout/layout_roadside_logged_out_0".equals(tag)) {
            return new LayoutRoadsideLoggedOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_roadside_logged_out is invalid. Received: " + tag);
        }
        case  LAYOUT_PRECHATLAYOUT: {
          if ("layout/pre_chat_layout_0".equals(tag)) {
            return new PreChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_chat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDFRAGMENT: {
          if ("layout/reset_password_fragment_0".equals(tag)) {
            return new ResetPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTACTIVITY: {
          if ("layout/support_activity_0".equals(tag)) {
            return new SupportActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTFRAGMENT: {
          if ("layout/support_fragment_0".equals(tag)) {
            return new SupportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_fragment is invalid. Received: " + tag);
        }
        // Index 41 is the last. A new layout needs a constant 42, entries in both
        // INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, and a case here.
        case  LAYOUT_SUPPORTQUESTIONITEM: {
          if ("layout/support_question_item_0".equals(tag)) {
            return new SupportQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_question_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry, since every case above returns or throws.
    return null;
  }

  /**
   * Handles a binding that spans several root views. A null or empty array gives null. For a known
   * layout id only the first view's tag is checked. Every path that does not throw returns null,
   * since none of the 41 layouts has a case in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] from being read on an empty array, which would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; 0 means the id is not one of the 41 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, returning 0 when nothing matches. For
   * example, "layout/faq_fragment_0" yields R.layout.faq_fragment, while "layout/faq_fragment_1"
   * yields 0, because only exact keys ending in _0 are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, without touching the map, and so without loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, which fills all 41
    // entries once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable by its id; for example, 13 gives "viewModel".
   * SparseArray.get returns null for an id with no entry, such as 15 or any negative id, and that
   * null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call builds a new ArrayList holding one new
   * base-adapters mapper, so each caller gets its own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids to names, from 0 to 14 with no gaps. Kept in a nested class so the array is built
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 equals the number of entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 holds "_all". The other ids follow the character-code order of their names, which
      // puts the uppercase "ViewModel" at 1, ahead of every lowercase name.
      sKeys.put(0, "_all");
      sKeys.put(1, "ViewModel");
      sKeys.put(2, "action");
      sKeys.put(3, "answerItem");
      sKeys.put(4, "billing");
      sKeys.put(5, "chatAgent");
      sKeys.put(6, "chatItem");
      sKeys.put(7, "extrasViewModel");
      sKeys.put(8, "handler");
      sKeys.put(9, "line");
      sKeys.put(10, "message");
      sKeys.put(11, "prechat");
      sKeys.put(12, "question");
      // Keys are case-sensitive strings, so "viewModel", "viewmodel" and "ViewModel" are three
      // distinct variables, with ids 13, 14 and 1.
      sKeys.put(13, "viewModel");
      sKeys.put(14, "viewmodel");
    }
  }

  /**
   * Tag strings to R.layout ids, the inverse of the tags checked in getDataBinder. Each key here
   * equals the literal compared in the matching case above, and the two must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 41 up to a table of 64 with a threshold of 48 at the default 0.75 load
     * factor, so the 41 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Every key ends in _0, like the strings in getDataBinder. If a key here were spelled
      // differently, getLayoutId would return 0 for that layout while getDataBinder still accepted
      // its tag.
      sKeys.put("layout/activity_change_plan_0", R.layout.activity_change_plan);
      sKeys.put("layout/activity_edit_e911_0", R.layout.activity_edit_e911);
      sKeys.put("layout/activity_extras_0", R.layout.activity_extras);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_view_e911_0", R.layout.activity_view_e911);
      sKeys.put("layout/billing_and_payments_card_view_0", R.layout.billing_and_payments_card_view);
      sKeys.put("layout/cc_compass_layout_0", R.layout.cc_compass_layout);
      sKeys.put("layout/ccgo_layout_0", R.layout.ccgo_layout);
      sKeys.put("layout/chat_activity_0", R.layout.chat_activity);
      sKeys.put("layout/chat_log_item_agent_0", R.layout.chat_log_item_agent);
      sKeys.put("layout/chat_log_item_empty_0", R.layout.chat_log_item_empty);
      sKeys.put("layout/chat_log_item_ratings_0", R.layout.chat_log_item_ratings);
      sKeys.put("layout/chat_log_item_text_0", R.layout.chat_log_item_text);
      sKeys.put("layout/chat_log_item_visitor_0", R.layout.chat_log_item_visitor);
      sKeys.put("layout/chat_log_item_waitlist_0", R.layout.chat_log_item_waitlist);
      sKeys.put("layout/chat_main_activity_0", R.layout.chat_main_activity);
      sKeys.put("layout/dialog_votc_feedback_0", R.layout.dialog_votc_feedback);
      sKeys.put("layout/faq_fragment_0", R.layout.faq_fragment);
      sKeys.put("layout/forgot_password_activity_0", R.layout.forgot_password_activity);
      sKeys.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
      sKeys.put("layout/fragment_alert_dialog_0", R.layout.fragment_alert_dialog);
      sKeys.put("layout/fragment_emailtranscript_dialog_0", R.layout.fragment_emailtranscript_dialog);
      sKeys.put("layout/fragment_endchat_dialog_0", R.layout.fragment_endchat_dialog);
      sKeys.put("layout/fragment_feature_items_0", R.layout.fragment_feature_items);
      sKeys.put("layout/fragment_rating_dialog_0", R.layout.fragment_rating_dialog);
      sKeys.put("layout/fragment_speed_test_0", R.layout.fragment_speed_test);
      sKeys.put("layout/home_row_usage_legacy_0", R.layout.home_row_usage_legacy);
      sKeys.put("layout/home_row_usage_srp_0", R.layout.home_row_usage_srp);
      sKeys.put("layout/layout_aarp_0", R.layout.layout_aarp);
      sKeys.put("layout/layout_ccgo_existing_0", R.layout.layout_ccgo_existing);
      sKeys.put("layout/layout_ccgo_new_0", R.layout.layout_ccgo_new);
      sKeys.put("layout/layout_feature_item_0", R.layout.layout_feature_item);
      sKeys.put("layout/layout_roadside_logged_in_0", R.layout.layout_roadside_logged_in);
      sKeys.put("layout/layout_roadside_logged_out_0", R.layout.layout_roadside_logged_out);
      sKeys.put("layout/pre_chat_layout_0", R.layout.pre_chat_layout);
      sKeys.put("layout/reset_password_fragment_0", R.layout.reset_password_fragment);
      sKeys.put("layout/support_activity_0", R.layout.support_activity);
      sKeys.put("layout/support_fragment_0", R.layout.support_fragment);
      // Last of the 41 entries; its key pairs with case 41 in getDataBinder.
      sKeys.put("layout/support_question_item_0", R.layout.support_question_item);
    }
  }
}
