/*
 * Maps drawable names to fixed int identifiers, held as public static final fields of a final
 * class that declares no methods. Most fields have constant initializers and are therefore
 * compile-time constants copied into callers' code. Fourteen com_facebook fields are blank finals
 * assigned in the static initializer, so callers read those at run time, and the first such read
 * initializes the class. The values fall into separate numeric runs, and no field depends on
 * another, so declaration order carries no meaning.
 */
package com.facebook;

public final class R$drawable {

	/**
	 * The abc fields run from 2130837509 to 2130837591, rising by exactly one per line in
	 * declaration order across all 83 fields, so a field's value follows from its position: the
	 * tenth, abc_btn_radio_to_on_mtrl_000, is 2130837509 + 9 = 2130837518.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2130837509;
    public static final int abc_action_bar_item_background_material = 2130837510;
    public static final int abc_btn_borderless_material = 2130837511;
    public static final int abc_btn_check_material = 2130837512;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837513;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837514;
    public static final int abc_btn_colored_material = 2130837515;
    public static final int abc_btn_default_mtrl_shape = 2130837516;
    public static final int abc_btn_radio_material = 2130837517;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837518;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837519;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837520;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837521;
    public static final int abc_cab_background_internal_bg = 2130837522;
    public static final int abc_cab_background_top_material = 2130837523;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837524;
    public static final int abc_control_background_material = 2130837525;
    public static final int abc_dialog_material_background = 2130837526;
    public static final int abc_edit_text_material = 2130837527;
    public static final int abc_ic_ab_back_material = 2130837528;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2130837529;
    public static final int abc_ic_clear_material = 2130837530;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837531;
    public static final int abc_ic_go_search_api_material = 2130837532;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837533;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837534;
    public static final int abc_ic_menu_overflow_material = 2130837535;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837536;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837537;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837538;
    public static final int abc_ic_search_api_material = 2130837539;
    public static final int abc_ic_star_black_16dp = 2130837540;
    public static final int abc_ic_star_black_36dp = 2130837541;
    public static final int abc_ic_star_black_48dp = 2130837542;
    public static final int abc_ic_star_half_black_16dp = 2130837543;
    public static final int abc_ic_star_half_black_36dp = 2130837544;
    public static final int abc_ic_star_half_black_48dp = 2130837545;
    public static final int abc_ic_voice_search_api_material = 2130837546;
    public static final int abc_item_background_holo_dark = 2130837547;
    public static final int abc_item_background_holo_light = 2130837548;
    public static final int abc_list_divider_mtrl_alpha = 2130837549;
    public static final int abc_list_focused_holo = 2130837550;
    public static final int abc_list_longpressed_holo = 2130837551;
    public static final int abc_list_pressed_holo_dark = 2130837552;
    public static final int abc_list_pressed_holo_light = 2130837553;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837554;
    public static final int abc_list_selector_background_transition_holo_light = 2130837555;
    public static final int abc_list_selector_disabled_holo_dark = 2130837556;
    public static final int abc_list_selector_disabled_holo_light = 2130837557;
    public static final int abc_list_selector_holo_dark = 2130837558;
    public static final int abc_list_selector_holo_light = 2130837559;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837560;
    public static final int abc_popup_background_mtrl_mult = 2130837561;
    /**
     * Because these fields are compile-time constants, a caller compiled earlier keeps the number
     * it copied, for example 2130837563 for abc_ratingbar_material, even if this line later
     * changes.
     */
    public static final int abc_ratingbar_indicator_material = 2130837562;
    public static final int abc_ratingbar_material = 2130837563;
    public static final int abc_ratingbar_small_material = 2130837564;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2130837565;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837566;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837567;
    public static final int abc_scrubber_primary_mtrl_alpha = 2130837568;
    public static final int abc_scrubber_track_mtrl_alpha = 2130837569;
    public static final int abc_seekbar_thumb_material = 2130837570;
    public static final int abc_seekbar_tick_mark_material = 2130837571;
    public static final int abc_seekbar_track_material = 2130837572;
    public static final int abc_spinner_mtrl_am_alpha = 2130837573;
    public static final int abc_spinner_textfield_background_material = 2130837574;
    public static final int abc_switch_thumb_material = 2130837575;
    public static final int abc_switch_track_mtrl_alpha = 2130837576;
    public static final int abc_tab_indicator_material = 2130837577;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837578;
    public static final int abc_text_cursor_material = 2130837579;
    public static final int abc_text_select_handle_left_mtrl_dark = 2130837580;
    public static final int abc_text_select_handle_left_mtrl_light = 2130837581;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2130837582;
    public static final int abc_text_select_handle_middle_mtrl_light = 2130837583;
    public static final int abc_text_select_handle_right_mtrl_dark = 2130837584;
    public static final int abc_text_select_handle_right_mtrl_light = 2130837585;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837586;
    public static final int abc_textfield_default_mtrl_alpha = 2130837587;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837588;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837589;
    public static final int abc_textfield_search_material = 2130837590;
    /**
     * This field closes the abc run at 2130837591. The com_facebook fields declared later start at
     * 2130837673, so no field here holds a value from 2130837592 to 2130837672.
     */
    public static final int abc_vector_test = 2130837591;

    /**
     * These ten notification fields use 2130838188 to 2130838197, one per line. That range is
     * above the messenger group at 2130838155 to 2130838163, even though the notification fields
     * are declared first.
     */
    public static final int notification_action_background = 2130838188;
    public static final int notification_bg = 2130838189;
    public static final int notification_bg_low = 2130838190;
    public static final int notification_bg_low_normal = 2130838191;
    public static final int notification_bg_low_pressed = 2130838192;
    public static final int notification_bg_normal = 2130838193;
    public static final int notification_bg_normal_pressed = 2130838194;
    public static final int notification_icon_background = 2130838195;
    public static final int notification_tile_bg = 2130838196;
    public static final int notify_panel_notification_icon_bg = 2130838197;

    /**
     * The 28 com_facebook fields take 2130837673 to 2130837700 in declaration order with no gap.
     * Fields without an initializer keep their place in that sequence through the static block, so
     * com_facebook_button_icon, between 2130837676 and 2130837678, gets 2130837677.
     */
    public static final int com_facebook_auth_dialog_background = 2130837673;
    public static final int com_facebook_auth_dialog_cancel_background = 2130837674;
    public static final int com_facebook_auth_dialog_header_background = 2130837675;
    public static final int com_facebook_button_background = 2130837676;
    /**
     * As a blank final, this field must be assigned exactly once by the static initializer below
     * or compilation fails. It is not a constant expression, so it cannot be used as a switch case
     * label.
     */
    public static final int com_facebook_button_icon;
    public static final int com_facebook_button_icon_blue = 2130837678;
    public static final int com_facebook_button_icon_white = 2130837679;
    public static final int com_facebook_button_like_background = 2130837680;
    public static final int com_facebook_button_like_icon_selected;
    public static final int com_facebook_button_login_background = 2130837682;
    /**
     * This blank final gets 2130837683 in the static block, between the login background at
     * 2130837682 and the login silver background at 2130837684.
     */
    public static final int com_facebook_button_login_logo;
    public static final int com_facebook_button_login_silver_background = 2130837684;
    public static final int com_facebook_button_send_background = 2130837685;
    public static final int com_facebook_button_send_icon_blue = 2130837686;
    public static final int com_facebook_button_send_icon_white = 2130837687;
    public static final int com_facebook_close;
    public static final int com_facebook_favicon_blue = 2130837689;
    /**
     * The two blank profile picture fields get 2130837690 and 2130837691, between
     * com_facebook_favicon_blue at 2130837689 and com_facebook_send_button_icon at 2130837692.
     */
    public static final int com_facebook_profile_picture_blank_portrait;
    public static final int com_facebook_profile_picture_blank_square;
    public static final int com_facebook_send_button_icon = 2130837692;
    /**
     * All eight tooltip fields are blank finals taking 2130837693 to 2130837700 in declared order,
     * black before blue, with each colour in the order background, bottomnub, topnub, xout.
     */
    public static final int com_facebook_tooltip_black_background;
    public static final int com_facebook_tooltip_black_bottomnub;
    public static final int com_facebook_tooltip_black_topnub;
    public static final int com_facebook_tooltip_black_xout;
    public static final int com_facebook_tooltip_blue_background;
    public static final int com_facebook_tooltip_blue_bottomnub;
    public static final int com_facebook_tooltip_blue_topnub;
    public static final int com_facebook_tooltip_blue_xout;

    /**
     * These two fields, 2130838303 and 2130838304, hold the highest values in the class and have
     * constant initializers, so callers inline them.
     */
    public static final int notification_template_icon_bg = 2130838303;
    public static final int notification_template_icon_low_bg = 2130838304;

    /**
     * The messenger fields run from 2130838155 to 2130838163, one per line in declaration order.
     */
    public static final int messenger_bubble_large_blue = 2130838155;
    public static final int messenger_bubble_large_white = 2130838156;
    public static final int messenger_bubble_small_blue = 2130838157;
    public static final int messenger_bubble_small_white = 2130838158;
    public static final int messenger_button_blue_bg_round = 2130838159;
    public static final int messenger_button_blue_bg_selector = 2130838160;
    public static final int messenger_button_send_round_shadow = 2130838161;
    public static final int messenger_button_white_bg_round = 2130838162;
    public static final int messenger_button_white_bg_selector = 2130838163;

    // Assigned here rather than inline so these are not compile-time constants
    static {
        // The assignments follow rising value from 2130837677 to 2130837700. Reading any of these
        // fields from another class triggers initialization of this class, and that initialization
        // runs this block before the read completes.
        com_facebook_button_icon = 2130837677;
        com_facebook_button_like_icon_selected = 2130837681;
        com_facebook_button_login_logo = 2130837683;
        com_facebook_close = 2130837688;
        com_facebook_profile_picture_blank_portrait = 2130837690;
        com_facebook_profile_picture_blank_square = 2130837691;
        com_facebook_tooltip_black_background = 2130837693;
        com_facebook_tooltip_black_bottomnub = 2130837694;
        com_facebook_tooltip_black_topnub = 2130837695;
        com_facebook_tooltip_black_xout = 2130837696;
        com_facebook_tooltip_blue_background = 2130837697;
        com_facebook_tooltip_blue_bottomnub = 2130837698;
        com_facebook_tooltip_blue_topnub = 2130837699;
        // This is the last of the fourteen assignments, one for each blank final declared above,
        // so any new blank final field needs a matching line here.
        com_facebook_tooltip_blue_xout = 2130837700;
    }

}
