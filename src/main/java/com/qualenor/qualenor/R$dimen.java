/*
 * Holds one int constant per named dimension resource. Each constant is an opaque id, not a size;
 * the real measurements live outside this class. There are no methods and no mutable state, so
 * there is no call order to respect. Every field is static final with a literal initializer, which
 * makes it a compile-time constant: javac copies the number into each class that reads it.
 * Changing a value here therefore does not reach already-compiled callers until they are rebuilt.
 */
package com.qualenor.qualenor;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but no field depends on an
 * instance and every read goes through the class name. The 270 fields hold every value from
 * 2131427328 to 2131427597 exactly once, so the block has no gaps and no duplicates. Any added
 * field needs a number outside that range to keep ids distinct.
 */
public final class R$dimen {

	/**
	 * Declaration order is not value order: this first field is 2131427330, while the field two
	 * lines down is 2131427328. Callers should compare these ids only for equality. They should
	 * never derive one id from another by adding offsets or by position in this list.
	 */
	public static final int abc_action_bar_default_height_material = 2131427330;
	public static final int abc_action_bar_progress_bar_size = 2131427331;
	public static final int abc_alert_dialog_button_bar_height = 2131427328;
	/**
	 * From here the dialog sizes run 2131427343 through 2131427349, one per line, and the four
	 * inset and padding fields after them continue to 2131427353. The next field then jumps to
	 * 2131427401, so a contiguous stretch of lines says nothing about the values that follow it.
	 */
	public static final int abc_config_prefDialogWidth = 2131427343;
	public static final int abc_dialog_fixed_height_major = 2131427344;
	public static final int abc_dialog_fixed_height_minor = 2131427345;
	public static final int abc_dialog_fixed_width_major = 2131427346;
	public static final int abc_dialog_fixed_width_minor = 2131427347;
	public static final int abc_dialog_min_width_major = 2131427348;
	public static final int abc_dialog_min_width_minor = 2131427349;
	public static final int abc_action_bar_content_inset_material = 2131427350;
	public static final int abc_action_bar_content_inset_with_nav = 2131427351;
	public static final int abc_action_bar_default_padding_end_material = 2131427352;
	public static final int abc_action_bar_default_padding_start_material = 2131427353;
	/**
	 * Within this action-bar group the values are shuffled relative to the lines. Elevation is
	 * 2131427401 and icon padding 2131427402, the two subtitle margins are 2131427407 and
	 * 2131427408, then overflow padding drops back to 2131427403.
	 */
	public static final int abc_action_bar_elevation_material = 2131427401;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131427402;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131427407;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131427408;
	public static final int abc_action_bar_overflow_padding_end_material = 2131427403;
	public static final int abc_action_bar_overflow_padding_start_material = 2131427404;
	public static final int abc_action_bar_stacked_max_height = 2131427405;
	public static final int abc_action_bar_stacked_tab_max_width = 2131427406;
	/**
	 * From this field through the select-dialog start padding, the ids climb by one per line, from
	 * 2131427409 up to 2131427441.
	 */
	public static final int abc_action_button_min_height_material = 2131427409;
	public static final int abc_action_button_min_width_material = 2131427410;
	public static final int abc_action_button_min_width_overflow_material = 2131427411;
	public static final int abc_button_inset_horizontal_material = 2131427412;
	public static final int abc_button_inset_vertical_material = 2131427413;
	public static final int abc_button_padding_horizontal_material = 2131427414;
	public static final int abc_button_padding_vertical_material = 2131427415;
	public static final int abc_cascading_menus_min_smallest_width = 2131427416;
	public static final int abc_control_corner_material = 2131427417;
	public static final int abc_control_inset_material = 2131427418;
	public static final int abc_control_padding_material = 2131427419;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131427420;
	public static final int abc_dialog_list_padding_top_no_title = 2131427421;
	public static final int abc_dialog_padding_material = 2131427422;
	public static final int abc_dialog_padding_top_material = 2131427423;
	public static final int abc_dialog_title_divider_material = 2131427424;
	public static final int abc_disabled_alpha_material_dark = 2131427425;
	public static final int abc_disabled_alpha_material_light = 2131427426;
	public static final int abc_dropdownitem_icon_width = 2131427427;
	public static final int abc_dropdownitem_text_padding_left = 2131427428;
	public static final int abc_dropdownitem_text_padding_right = 2131427429;
	public static final int abc_edit_text_inset_bottom_material = 2131427430;
	public static final int abc_edit_text_inset_horizontal_material = 2131427431;
	public static final int abc_edit_text_inset_top_material = 2131427432;
	public static final int abc_floating_window_z = 2131427433;
	public static final int abc_list_item_padding_horizontal_material = 2131427434;
	public static final int abc_panel_menu_list_width = 2131427435;
	public static final int abc_progress_bar_height_material = 2131427436;
	public static final int abc_search_view_preferred_height = 2131427437;
	public static final int abc_search_view_preferred_width = 2131427438;
	public static final int abc_seekbar_track_background_height_material = 2131427439;
	public static final int abc_seekbar_track_progress_height_material = 2131427440;
	public static final int abc_select_dialog_padding_start_material = 2131427441;
	/**
	 * This switch padding id, 2131427397, sits far below its neighbours 2131427441 and 2131427442.
	 * Two fields must never share one value, since any lookup keyed on the id could not tell them
	 * apart.
	 */
	public static final int abc_switch_padding = 2131427397;
	public static final int abc_text_size_body_1_material = 2131427442;
	public static final int abc_text_size_body_2_material = 2131427443;
	public static final int abc_text_size_button_material = 2131427444;
	public static final int abc_text_size_caption_material = 2131427445;
	public static final int abc_text_size_display_1_material = 2131427446;
	public static final int abc_text_size_display_2_material = 2131427447;
	public static final int abc_text_size_display_3_material = 2131427448;
	public static final int abc_text_size_display_4_material = 2131427449;
	public static final int abc_text_size_headline_material = 2131427450;
	public static final int abc_text_size_large_material = 2131427451;
	public static final int abc_text_size_medium_material = 2131427452;
	public static final int abc_text_size_menu_header_material = 2131427453;
	public static final int abc_text_size_menu_material = 2131427454;
	public static final int abc_text_size_small_material = 2131427455;
	public static final int abc_text_size_subhead_material = 2131427456;
	/**
	 * The two toolbar text sizes, 2131427332 here and 2131427333 two lines down, come from the low
	 * block of values. They do not use the 2131427442 to 2131427457 run that every other text-size
	 * field here uses.
	 */
	public static final int abc_text_size_subtitle_material_toolbar = 2131427332;
	public static final int abc_text_size_title_material = 2131427457;
	public static final int abc_text_size_title_material_toolbar = 2131427333;
	/**
	 * The tooltip paddings and the card view sizes after them continue the high run at 2131427458
	 * through 2131427465.
	 */
	public static final int bg_tooltip_padding_bottom = 2131427458;
	public static final int bg_tooltip_padding_left = 2131427459;
	public static final int bg_tooltip_padding_right = 2131427460;
	public static final int bg_tooltip_padding_top = 2131427461;
	public static final int bg_tooltip_pointer_padding_bottom = 2131427462;
	public static final int cardview_compat_inset_shadow = 2131427463;
	public static final int cardview_default_elevation = 2131427464;
	public static final int cardview_default_radius = 2131427465;
	/**
	 * These four ad-layout sizes take 2131427334 to 2131427337, again from the low block. The
	 * controller fields right after them resume the high run at 2131427466.
	 */
	public static final int cast_expanded_controller_ad_background_layout_height = 2131427334;
	public static final int cast_expanded_controller_ad_background_layout_width = 2131427335;
	public static final int cast_expanded_controller_ad_layout_height = 2131427336;
	public static final int cast_expanded_controller_ad_layout_width = 2131427337;
	public static final int cast_expanded_controller_control_button_margin = 2131427466;
	public static final int cast_expanded_controller_control_toolbar_min_height = 2131427467;
	public static final int cast_expanded_controller_seekbar_disabled_alpha = 2131427468;
	public static final int cast_intro_overlay_button_margin_bottom = 2131427469;
	public static final int cast_intro_overlay_focus_radius = 2131427470;
	public static final int cast_intro_overlay_title_margin_top = 2131427471;
	/**
	 * The mini-controller ids start at 2131427483, skipping the eleven values 2131427472 through
	 * 2131427482. Those are held by the featurehighlight fields declared further down, so the
	 * apparent gap is not free to reuse.
	 */
	public static final int cast_mini_controller_control_button_margin = 2131427483;
	public static final int cast_mini_controller_icon_height = 2131427484;
	public static final int cast_mini_controller_icon_width = 2131427485;
	public static final int cast_notification_image_size = 2131427486;
	public static final int cast_tracks_chooser_dialog_no_message_text_size = 2131427487;
	public static final int cast_tracks_chooser_dialog_row_text_size = 2131427488;
	/**
	 * The two padding ids here, 2131427394 and 2131427395, are low-block values. They sit between
	 * runs that otherwise pass straight from 2131427488 to 2131427489.
	 */
	public static final int checkbox_padding = 2131427394;
	public static final int checklist_padding = 2131427395;
	/**
	 * The following 23 fields, all sharing one prefix, run 2131427489 through 2131427511 without
	 * gaps.
	 */
	public static final int com_facebook_auth_dialog_corner_radius = 2131427489;
	public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131427490;
	public static final int com_facebook_button_corner_radius = 2131427491;
	public static final int com_facebook_button_login_corner_radius = 2131427492;
	public static final int com_facebook_likeboxcountview_border_radius = 2131427493;
	public static final int com_facebook_likeboxcountview_border_width = 2131427494;
	public static final int com_facebook_likeboxcountview_caret_height = 2131427495;
	public static final int com_facebook_likeboxcountview_caret_width = 2131427496;
	public static final int com_facebook_likeboxcountview_text_padding = 2131427497;
	public static final int com_facebook_likeboxcountview_text_size = 2131427498;
	public static final int com_facebook_likeview_edge_padding = 2131427499;
	public static final int com_facebook_likeview_internal_padding = 2131427500;
	public static final int com_facebook_likeview_text_size = 2131427501;
	public static final int com_facebook_profilepictureview_preset_size_large = 2131427502;
	public static final int com_facebook_profilepictureview_preset_size_normal = 2131427503;
	public static final int com_facebook_profilepictureview_preset_size_small = 2131427504;
	public static final int com_facebook_share_button_compound_drawable_padding = 2131427505;
	public static final int com_facebook_share_button_padding_bottom = 2131427506;
	public static final int com_facebook_share_button_padding_left = 2131427507;
	public static final int com_facebook_share_button_padding_right = 2131427508;
	public static final int com_facebook_share_button_padding_top = 2131427509;
	public static final int com_facebook_share_button_text_size = 2131427510;
	public static final int com_facebook_tooltip_horizontal_padding = 2131427511;
	/**
	 * This featurehighlight group fills exactly the eleven-value hole left earlier, from
	 * 2131427472 for its first field to 2131427482 for its last. With it in place, the surrounding
	 * groups form one unbroken range.
	 */
	public static final int cast_libraries_material_featurehighlight_center_horizontal_offset = 2131427472;
	public static final int cast_libraries_material_featurehighlight_center_threshold = 2131427473;
	public static final int cast_libraries_material_featurehighlight_inner_margin = 2131427474;
	public static final int cast_libraries_material_featurehighlight_inner_radius = 2131427475;
	public static final int cast_libraries_material_featurehighlight_outer_padding = 2131427476;
	public static final int cast_libraries_material_featurehighlight_text_body_size = 2131427477;
	public static final int cast_libraries_material_featurehighlight_text_header_size = 2131427478;
	public static final int cast_libraries_material_featurehighlight_text_horizontal_margin = 2131427479;
	public static final int cast_libraries_material_featurehighlight_text_horizontal_offset = 2131427480;
	public static final int cast_libraries_material_featurehighlight_text_max_width = 2131427481;
	public static final int cast_libraries_material_featurehighlight_text_vertical_space = 2131427482;
	/**
	 * The indicator defaults run from 2131427512 to 2131427524. The design fields that follow
	 * continue from 2131427525.
	 */
	public static final int default_circle_indicator_radius = 2131427512;
	public static final int default_circle_indicator_stroke_width = 2131427513;
	public static final int default_line_indicator_gap_width = 2131427514;
	public static final int default_line_indicator_line_width = 2131427515;
	public static final int default_line_indicator_stroke_width = 2131427516;
	public static final int default_title_indicator_clip_padding = 2131427517;
	public static final int default_title_indicator_footer_indicator_height = 2131427518;
	public static final int default_title_indicator_footer_indicator_underline_padding = 2131427519;
	public static final int default_title_indicator_footer_line_height = 2131427520;
	public static final int default_title_indicator_footer_padding = 2131427521;
	public static final int default_title_indicator_text_size = 2131427522;
	public static final int default_title_indicator_title_padding = 2131427523;
	public static final int default_title_indicator_top_padding = 2131427524;
	public static final int design_appbar_elevation = 2131427525;
	public static final int design_bottom_navigation_active_item_max_width = 2131427526;
	public static final int design_bottom_navigation_active_text_size = 2131427527;
	public static final int design_bottom_navigation_elevation = 2131427528;
	public static final int design_bottom_navigation_height = 2131427529;
	public static final int design_bottom_navigation_item_max_width = 2131427530;
	public static final int design_bottom_navigation_item_min_width = 2131427531;
	public static final int design_bottom_navigation_margin = 2131427532;
	public static final int design_bottom_navigation_shadow_height = 2131427533;
	public static final int design_bottom_navigation_text_size = 2131427534;
	public static final int design_bottom_sheet_modal_elevation = 2131427535;
	public static final int design_bottom_sheet_peek_height_min = 2131427536;
	public static final int design_fab_border_width = 2131427537;
	public static final int design_fab_elevation = 2131427538;
	public static final int design_fab_image_size = 2131427539;
	public static final int design_fab_size_mini = 2131427540;
	public static final int design_fab_size_normal = 2131427541;
	public static final int design_fab_translation_z_pressed = 2131427542;
	public static final int design_navigation_elevation = 2131427543;
	public static final int design_navigation_icon_padding = 2131427544;
	public static final int design_navigation_icon_size = 2131427545;
	/**
	 * Several navigation, snackbar and tab fields switch to the low block. For example, this max
	 * width is 2131427354, between icon size at 2131427545 and bottom padding at 2131427546.
	 * Anyone scanning for the next free number cannot rely on the last value they saw.
	 */
	public static final int design_navigation_max_width = 2131427354;
	public static final int design_navigation_padding_bottom = 2131427546;
	public static final int design_navigation_separator_vertical_padding = 2131427547;
	public static final int design_snackbar_action_inline_max_width = 2131427355;
	public static final int design_snackbar_background_corner_radius = 2131427356;
	public static final int design_snackbar_elevation = 2131427548;
	public static final int design_snackbar_extra_spacing_horizontal = 2131427357;
	public static final int design_snackbar_max_width = 2131427358;
	public static final int design_snackbar_min_width = 2131427359;
	public static final int design_snackbar_padding_horizontal = 2131427549;
	public static final int design_snackbar_padding_vertical = 2131427550;
	/**
	 * The two-line vertical padding is 2131427360, while the single-line vertical padding just
	 * above it is 2131427550. Related variants of one dimension need not have nearby ids.
	 */
	public static final int design_snackbar_padding_vertical_2lines = 2131427360;
	public static final int design_snackbar_text_size = 2131427551;
	public static final int design_tab_max_width = 2131427552;
	public static final int design_tab_scrollable_min_width = 2131427361;
	public static final int design_tab_text_size = 2131427553;
	public static final int design_tab_text_size_2line = 2131427554;
	public static final int disabled_alpha_material_dark = 2131427555;
	public static final int disabled_alpha_material_light = 2131427556;
	/**
	 * Each fontsize field with a number in its name happens to equal 2131427352 plus that number:
	 * 10 gives 2131427362, 16 gives 2131427368 and 27 gives 2131427379. This is only how the
	 * values fall here; nothing ties a field's value to its name. Code must not compute an id from
	 * a font size.
	 */
	public static final int fontsize_10spf = 2131427362;
	public static final int fontsize_11spf = 2131427363;
	public static final int fontsize_12spf = 2131427364;
	public static final int fontsize_13spf = 2131427365;
	public static final int fontsize_14spf = 2131427366;
	public static final int fontsize_15spf = 2131427367;
	public static final int fontsize_16spf = 2131427368;
	public static final int fontsize_17spf = 2131427369;
	public static final int fontsize_18spf = 2131427370;
	public static final int fontsize_19spf = 2131427371;
	public static final int fontsize_20spf = 2131427372;
	public static final int fontsize_21spf = 2131427373;
	public static final int fontsize_22spf = 2131427374;
	public static final int fontsize_23spf = 2131427375;
	public static final int fontsize_24spf = 2131427376;
	public static final int fontsize_25spf = 2131427377;
	public static final int fontsize_26spf = 2131427378;
	public static final int fontsize_27spf = 2131427379;
	/**
	 * The named font sizes continue the same low run, 2131427380 through 2131427390. The invoice
	 * total width further down takes the next value, 2131427391.
	 */
	public static final int fontsize_activity_title = 2131427380;
	public static final int fontsize_alert_button = 2131427381;
	public static final int fontsize_alert_desc = 2131427382;
	public static final int fontsize_alert_title = 2131427383;
	public static final int fontsize_edit_standard = 2131427384;
	public static final int fontsize_lista_backbutton = 2131427385;
	public static final int fontsize_lista_row1 = 2131427386;
	public static final int fontsize_lista_row2 = 2131427387;
	public static final int fontsize_tab_title = 2131427388;
	public static final int fontsize_tutorial_desc = 2131427389;
	public static final int fontsize_tutorial_title = 2131427390;
	/**
	 * These alpha entries are declared in the dimension class alongside the sizes, so their ids,
	 * 2131427557 through 2131427563, come from this table and not from the integer class.
	 */
	public static final int highlight_alpha_material_colored = 2131427557;
	public static final int highlight_alpha_material_dark = 2131427558;
	public static final int highlight_alpha_material_light = 2131427559;
	public static final int hint_alpha_material_dark = 2131427560;
	public static final int hint_alpha_material_light = 2131427561;
	public static final int hint_pressed_alpha_material_dark = 2131427562;
	public static final int hint_pressed_alpha_material_light = 2131427563;
	public static final int invoice_total_width = 2131427391;
	/**
	 * The next nine fields, 2131427564 through 2131427572, continue the high run one per line.
	 */
	public static final int io_norveno__chat_li_icon_size = 2131427564;
	public static final int io_norveno__chat_li_margin_bubble_screen_border = 2131427565;
	public static final int io_norveno__chat_li_margin_icon_screen_border = 2131427566;
	public static final int io_norveno__dialog_fragment_survey_header_height = 2131427567;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131427568;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131427569;
	public static final int item_touch_helper_swipe_escape_velocity = 2131427570;
	public static final int list_item_padding = 2131427571;
	public static final int list_padding = 2131427572;
	/**
	 * The loading bar margin, 2131427329, is the second-lowest value in the class. Together with
	 * 2131427328 on the alert dialog button bar height, it shows that the low block is not in
	 * alphabetical order either.
	 */
	public static final int loading_bar_top_margin = 2131427329;
	/**
	 * These five controller fields use 2131427338 through 2131427342. The padding-top field right
	 * after them jumps to 2131427573.
	 */
	public static final int cast_expanded_controller_margin_between_seek_bar_and_control_buttons = 2131427338;
	public static final int cast_expanded_controller_margin_between_status_text_and_seek_bar = 2131427339;
	public static final int mr_controller_volume_group_list_item_height = 2131427340;
	public static final int mr_controller_volume_group_list_item_icon_size = 2131427341;
	public static final int mr_controller_volume_group_list_max_height = 2131427342;
	public static final int mr_controller_volume_group_list_padding_top = 2131427573;
	/**
	 * The two dialog widths, 2131427392 and 2131427393, close the gap between the invoice width at
	 * 2131427391 and the checkbox padding at 2131427394.
	 */
	public static final int mr_dialog_fixed_width_major = 2131427392;
	public static final int mr_dialog_fixed_width_minor = 2131427393;
	public static final int notification_action_icon_size = 2131427574;
	public static final int notification_action_text_size = 2131427575;
	public static final int notification_big_circle_margin = 2131427576;
	/**
	 * Notification fields alternate between the two blocks. Content margin start is 2131427398,
	 * main column top padding 2131427399, media narrow margin 2131427400 and right side top
	 * padding 2131427396. These low values are mixed with high ones from 2131427574 to 2131427584.
	 */
	public static final int notification_content_margin_start = 2131427398;
	public static final int notification_large_icon_height = 2131427577;
	public static final int notification_large_icon_width = 2131427578;
	public static final int notification_main_column_padding_top = 2131427399;
	public static final int notification_media_narrow_margin = 2131427400;
	public static final int notification_right_icon_size = 2131427579;
	public static final int notification_right_side_padding_top = 2131427396;
	public static final int notification_small_icon_background_padding = 2131427580;
	public static final int notification_small_icon_size_as_large = 2131427581;
	public static final int notification_subtext_size = 2131427582;
	public static final int notification_top_pad = 2131427583;
	public static final int notification_top_pad_large_text = 2131427584;
	/**
	 * The final thirteen fields run from 2131427585 to 2131427597, one per line. Their last value
	 * is the largest id in the class.
	 */
	public static final int place_autocomplete_button_padding = 2131427585;
	public static final int place_autocomplete_powered_by_google_height = 2131427586;
	public static final int place_autocomplete_powered_by_google_start = 2131427587;
	public static final int place_autocomplete_prediction_height = 2131427588;
	public static final int place_autocomplete_prediction_horizontal_margin = 2131427589;
	public static final int place_autocomplete_prediction_primary_text = 2131427590;
	public static final int place_autocomplete_prediction_secondary_text = 2131427591;
	public static final int place_autocomplete_progress_horizontal_margin = 2131427592;
	public static final int place_autocomplete_progress_size = 2131427593;
	public static final int place_autocomplete_separator_start = 2131427594;
	public static final int size_default_height = 2131427595;
	public static final int spb_default_stroke_separator_length = 2131427596;
	public static final int spb_default_stroke_width = 2131427597;
}
