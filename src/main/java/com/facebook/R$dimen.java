/*
 * Maps dimension names to fixed int identifiers, held as public static final fields of a final
 * class that declares no methods, so other code reads them by field name. Most fields have
 * constant initializers, which makes them compile-time constants that callers copy into their own
 * code. The twelve com_facebook like-box, like-view and profile-picture fields are blank finals
 * filled in by the static initializer, so callers read those at run time, and the first such read
 * initializes the class. No field depends on another, so the order of the declarations and of the
 * static assignments carries no meaning.
 */
package com.facebook;

public final class R$dimen {

	/**
	 * A constant initializer such as 2131427330 makes a field a compile-time constant: a caller
	 * compiled against this class copies the number into its own code, so a changed value reaches
	 * that caller only after it is recompiled.
	 */
	public static final int abc_action_bar_default_height_material = 2131427330;
	public static final int abc_action_bar_progress_bar_size = 2131427331;

	/**
	 * Declaration order does not follow numeric order, for example 2131427402 here, then
	 * 2131427407, then 2131427510, so fields can be rearranged without changing any value.
	 */
	public static final int abc_action_bar_icon_vertical_padding_material = 2131427402;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131427407;
	/**
	 * Its value, 2131427510, lies inside the run 2131427489 to 2131427511 shared by all 23
	 * com_facebook fields in this class, though it is declared apart from the other share button
	 * fields.
	 */
	public static final int com_facebook_share_button_text_size = 2131427510;
	public static final int abc_control_padding_material = 2131427419;
	public static final int abc_action_bar_overflow_padding_start_material = 2131427404;
	public static final int abc_action_bar_overflow_padding_end_material = 2131427403;
	public static final int abc_action_button_min_height_material = 2131427409;
	public static final int abc_action_button_min_width_overflow_material = 2131427411;
	public static final int abc_action_bar_default_padding_start_material = 2131427353;
	public static final int abc_action_bar_default_padding_end_material = 2131427352;
	public static final int abc_switch_padding = 2131427397;
	public static final int abc_action_bar_elevation_material = 2131427401;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131427408;
	public static final int abc_alert_dialog_button_bar_height = 2131427328;
	public static final int abc_action_button_min_width_material = 2131427410;
	public static final int abc_action_bar_stacked_max_height = 2131427405;
	public static final int abc_action_bar_stacked_tab_max_width = 2131427406;
	public static final int abc_action_bar_content_inset_material = 2131427350;
	public static final int abc_action_bar_content_inset_with_nav = 2131427351;
	/**
	 * As compile-time constants, these text size fields can serve as switch case labels or
	 * annotation arguments, which the blank finals further down cannot.
	 */
	public static final int abc_text_size_small_material = 2131427455;
	public static final int abc_text_size_subtitle_material_toolbar = 2131427332;
	public static final int abc_text_size_body_2_material = 2131427443;
	public static final int abc_text_size_body_1_material = 2131427442;
	public static final int abc_text_size_headline_material = 2131427450;
	public static final int abc_text_size_medium_material = 2131427452;
	public static final int abc_text_size_large_material = 2131427451;
	public static final int abc_text_size_display_1_material = 2131427446;
	public static final int abc_text_size_title_material_toolbar = 2131427333;
	public static final int abc_text_size_display_4_material = 2131427449;
	public static final int abc_text_size_button_material = 2131427444;
	public static final int abc_text_size_title_material = 2131427457;
	public static final int abc_text_size_menu_material = 2131427454;
	public static final int abc_text_size_display_3_material = 2131427448;
	public static final int abc_text_size_menu_header_material = 2131427453;
	public static final int abc_text_size_display_2_material = 2131427447;
	public static final int abc_seekbar_track_progress_height_material = 2131427440;
	public static final int abc_seekbar_track_background_height_material = 2131427439;
	public static final int abc_select_dialog_padding_start_material = 2131427441;
	public static final int abc_search_view_preferred_width = 2131427438;
	public static final int abc_search_view_preferred_height = 2131427437;
	public static final int abc_progress_bar_height_material = 2131427436;
	public static final int abc_panel_menu_list_width = 2131427435;
	public static final int abc_list_item_padding_horizontal_material = 2131427434;
	public static final int abc_floating_window_z = 2131427433;
	public static final int abc_edit_text_inset_top_material = 2131427432;
	public static final int abc_edit_text_inset_horizontal_material = 2131427431;
	public static final int abc_edit_text_inset_bottom_material = 2131427430;
	public static final int abc_dropdownitem_icon_width = 2131427427;
	public static final int abc_dropdownitem_text_padding_left = 2131427428;
	public static final int abc_disabled_alpha_material_dark = 2131427425;
	public static final int abc_dropdownitem_text_padding_right = 2131427429;
	public static final int abc_config_prefDialogWidth = 2131427343;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131427420;
	public static final int abc_dialog_min_width_minor = 2131427349;
	public static final int abc_dialog_fixed_width_minor = 2131427347;
	public static final int abc_dialog_min_width_major = 2131427348;
	public static final int abc_dialog_padding_material = 2131427422;
	public static final int abc_dialog_fixed_height_major = 2131427344;
	public static final int abc_dialog_fixed_width_major = 2131427346;
	public static final int abc_control_inset_material = 2131427418;
	public static final int abc_control_corner_material = 2131427417;
	public static final int abc_cascading_menus_min_smallest_width = 2131427416;
	public static final int abc_dialog_padding_top_material = 2131427423;
	public static final int abc_dialog_title_divider_material = 2131427424;
	public static final int abc_dialog_list_padding_top_no_title = 2131427421;
	public static final int abc_disabled_alpha_material_light = 2131427426;
	/**
	 * By value, the share button padding fields run 2131427505 to 2131427509 in the order compound
	 * drawable, bottom, left, right, top, which is not the order they are declared in.
	 */
	public static final int com_facebook_share_button_padding_top = 2131427509;
	public static final int com_facebook_share_button_padding_left = 2131427507;
	public static final int com_facebook_tooltip_horizontal_padding = 2131427511;
	public static final int com_facebook_share_button_padding_right = 2131427508;
	public static final int com_facebook_share_button_compound_drawable_padding = 2131427505;
	public static final int com_facebook_button_corner_radius = 2131427491;
	/**
	 * This is a blank final with no initializer, so Java requires the static block below to assign
	 * it exactly once, and compilation fails if that assignment is removed or doubled.
	 */
	public static final int com_facebook_likeboxcountview_text_padding;
	public static final int com_facebook_button_login_corner_radius = 2131427492;
	public static final int com_facebook_profilepictureview_preset_size_large;
	/**
	 * The values 2131427489 to 2131427492 come just before the twelve blank finals, whose static
	 * values 2131427493 to 2131427504 fill the gap up to 2131427505, so the com_facebook values
	 * form one unbroken run.
	 */
	public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131427490;
	public static final int com_facebook_likeboxcountview_border_radius;
	public static final int com_facebook_auth_dialog_corner_radius = 2131427489;
	public static final int com_facebook_profilepictureview_preset_size_normal;
	public static final int com_facebook_profilepictureview_preset_size_small;
	public static final int com_facebook_share_button_padding_bottom = 2131427506;
	public static final int com_facebook_likeview_text_size;
	public static final int com_facebook_likeview_edge_padding;
	public static final int com_facebook_likeview_internal_padding;
	/**
	 * Although they are declared between the likeview and likeboxcountview blank finals, these two
	 * fields keep constant initializers, so unlike their neighbours they are inlined into callers.
	 */
	public static final int disabled_alpha_material_dark = 2131427555;
	public static final int disabled_alpha_material_light = 2131427556;
	public static final int com_facebook_likeboxcountview_caret_width;
	public static final int com_facebook_likeboxcountview_border_width;
	public static final int com_facebook_likeboxcountview_text_size;
	public static final int com_facebook_likeboxcountview_caret_height;
	/**
	 * These four fields take 2131427412 to 2131427415 in declaration order, filling the gap
	 * between abc_action_button_min_width_overflow_material at 2131427411 and
	 * abc_cascading_menus_min_smallest_width at 2131427416.
	 */
	public static final int abc_button_inset_horizontal_material = 2131427412;
	public static final int abc_button_inset_vertical_material = 2131427413;
	public static final int abc_button_padding_horizontal_material = 2131427414;
	public static final int abc_button_padding_vertical_material = 2131427415;
	public static final int abc_dialog_fixed_height_minor = 2131427345;
	public static final int abc_text_size_caption_material = 2131427445;
	public static final int abc_text_size_subhead_material = 2131427456;
	/**
	 * The cardview fields hold 2131427463 to 2131427465, and the highlight and hint alpha fields
	 * that follow hold 2131427557 to 2131427563, each rising by one per line.
	 */
	public static final int cardview_compat_inset_shadow = 2131427463;
	public static final int cardview_default_elevation = 2131427464;
	public static final int cardview_default_radius = 2131427465;
	public static final int highlight_alpha_material_colored = 2131427557;
	public static final int highlight_alpha_material_dark = 2131427558;
	public static final int highlight_alpha_material_light = 2131427559;
	public static final int hint_alpha_material_dark = 2131427560;
	public static final int hint_alpha_material_light = 2131427561;
	public static final int hint_pressed_alpha_material_dark = 2131427562;
	public static final int hint_pressed_alpha_material_light = 2131427563;
	/**
	 * The notification fields do not share one range. Most lie in 2131427574 to 2131427584, while
	 * the content margin, main column padding, media narrow margin and right side padding fields
	 * use 2131427396 and 2131427398 to 2131427400, around abc_switch_padding at 2131427397.
	 */
	public static final int notification_action_icon_size = 2131427574;
	public static final int notification_action_text_size = 2131427575;
	public static final int notification_big_circle_margin = 2131427576;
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

	// Assigned here rather than inline so these are not compile-time constants
	static {
		// The assignments here go by field name and rising value, 2131427493 up to 2131427504, not
		// by declaration order. Reading any of these fields from another class triggers
		// initialization of this class, and that initialization runs this block before the read
		// completes.
		com_facebook_likeboxcountview_border_radius = 2131427493;
		com_facebook_likeboxcountview_border_width = 2131427494;
		com_facebook_likeboxcountview_caret_height = 2131427495;
		com_facebook_likeboxcountview_caret_width = 2131427496;
		com_facebook_likeboxcountview_text_padding = 2131427497;
		com_facebook_likeboxcountview_text_size = 2131427498;
		com_facebook_likeview_edge_padding = 2131427499;
		com_facebook_likeview_internal_padding = 2131427500;
		com_facebook_likeview_text_size = 2131427501;
		com_facebook_profilepictureview_preset_size_large = 2131427502;
		com_facebook_profilepictureview_preset_size_normal = 2131427503;
		// This is the last of the twelve assignments, and every blank final declared above has
		// exactly one line in this block, which the compiler checks.
		com_facebook_profilepictureview_preset_size_small = 2131427504;
	}

}
