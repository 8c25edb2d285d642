/*
 * Holds integer resource ids, one compile-time constant per field, with no methods or state.
 * Callers get each value copied in when they are compiled, so edits here only reach those callers
 * after a rebuild. The 23 fields hold every value from 2131492864 through 2131492886 exactly once.
 */
package com.qualenor.qualenor;

public final class R$integer {

	public static final int abc_config_activityDefaultDur = 2131492867;
	public static final int abc_config_activityShortDur = 2131492868;
	public static final int app_bar_elevation_anim_duration = 2131492869;
	public static final int bottom_sheet_slide_duration = 2131492870;
	public static final int cancel_button_image_alpha = 2131492871;
	public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 2131492872;
	public static final int default_circle_indicator_orientation = 2131492873;
	public static final int default_title_indicator_footer_indicator_style = 2131492874;
	public static final int default_title_indicator_line_position = 2131492875;
	public static final int default_underline_indicator_fade_delay = 2131492876;
	public static final int default_underline_indicator_fade_length = 2131492877;
	public static final int design_snackbar_text_max_lines = 2131492866;
	public static final int google_play_services_version = 2131492878;
	public static final int hide_password_duration = 2131492879;
	public static final int mr_controller_volume_group_list_animation_duration_ms = 2131492880;
	public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2131492881;
	public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2131492882;
	public static final int show_password_duration = 2131492883;
	public static final int spb_default_interpolator = 2131492884;
	public static final int spb_default_sections_count = 2131492885;
	public static final int status_bar_notification_info_maxnum = 2131492886;
	/**
	 * The two viewfinder fields are declared last but hold the lowest ids, 2131492864 and
	 * 2131492865. The snackbar max-lines field holds 2131492866, so value order differs from
	 * declaration order here too.
	 */
	public static final int viewfinder_border_length = 2131492864;
	public static final int viewfinder_border_width = 2131492865;
}
