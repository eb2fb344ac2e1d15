/*
 * Analytics event names, declared as interface constants and therefore implicitly public static
 * final, grouped by screen or flow under the section comments. Most values join a flow name and
 * its steps with underscores, so each step's name extends its parent's: Magnify, then
 * Magnify_payment, then Magnify_payment_pay. Three entries are String.format patterns rather than
 * finished names. Values are case-sensitive, and several constants share a value, so once reported
 * those events cannot be told apart.
 */
package app.translate;

/**
 * Goals identifiers.
 */
@SuppressWarnings("SpellCheckingInspection")
public interface AnalyticsEvents {
    // 翻译入口
    String HOME = "Home";
    /**
     * TEXT, PHOTO, FILE, VOICE and MINE hold the same values as PAGE_TEXT, PAGE_PHOTO, PAGE_FILE,
     * PAGE_VOICE and PAGE_MINE below, so an entry event and a page event with the same name are
     * reported identically.
     */
    String TEXT = "Text";
    String NEAR_STREET = "Near_street";
    String FILE = "File";
    String PHOTO = "Photo";
    String VOICE = "Voice";
    String HOME_STREET = "Home_street";
    String MINE = "Mine";
    String RECORD = "Record";

    /**
     * Each pattern takes one %s argument: String.format(VIP_PATTERN, TEXT) yields Text_vip, and
     * VIP_BUY_SUCCESS_PATTERN with Photo yields Photo_vip_buy_success.
     */
    String VIP_PATTERN = "%s_vip";
    String VIP_BUY_PATTERN = "%s_vip_buy";
    String VIP_BUY_SUCCESS_PATTERN = "%s_vip_buy_success";

    String PAGE_TEXT = "Text";
    String PAGE_PHOTO = "Photo";
    String PAGE_FILE = "File";
    String PAGE_VOICE = "Voice";
    String PAGE_MINE = "Mine";

    /**
     * Unlike the per-entry patterns above, these are fixed names and carry no entry prefix.
     */
    String INNER_VIP = "Inner_vip";
    String INNER_VIP_BUY = "Inner_vip_buy";


    // 隐私协议
    String PRIVACY = "Privacy";
    /**
     * POSITION_AGREE and POSITION_REFUSE record one choice under two separate names, so each
     * outcome is counted on its own.
     */
    String PRIVACY_AGREE = "Privacy_agree";
    String POSITION_AGREE = "Position_agree";
    String POSITION_REFUSE = "Position_refuse";

    // 首页
    String SWITCH = "Switch";

    /**
     * The Magnify group shows the seven-step payment shape that later groups reuse: _payment, then
     * _pay or _return, then _return_detainment, which branches into _stay (followed by _stay_pay)
     * or _return.
     */
    String MAGNIFY = "Magnify";
    String MAGNIFY_PAYMENT = "Magnify_payment";
    String MAGNIFY_PAYMENT_PAY = "Magnify_payment_pay";
    String MAGNIFY_PAYMENT_RETURN = "Magnify_payment_return";
    String MAGNIFY_PAYMENT_RETURN_DETAINMENT = "Magnify_payment_return_detainment";
    String MAGNIFY_PAYMENT_RETURN_DETAINMENT_STAY = "Magnify_payment_return_detainment_stay";
    String MAGNIFY_PAYMENT_RETURN_DETAINMENT_STAY_PAY = "Magnify_payment_return_detainment_stay_pay";
    String MAGNIFY_PAYMENT_RETURN_DETAINMENT_RETURN = "Magnify_payment_return_detainment_return";
    String REDUCTION = "Reduction";
    String LOCATION = "Location";


    /**
     * The home coupon flow ends at either pay_success or return and, unlike the Magnify chain, has
     * no detainment step.
     */
    String HOME_COUPON = "Home_coupon";
    String HOME_COUPON_PAY = "Home_coupon_pay";
    String HOME_COUPON_PAY_SUCCESS = "Home_coupon_pay_success";
    String HOME_COUPON_RETURN = "Home_coupon_return";

    /**
     * Each domestic category name adds a topic to Domestic_, while ABROAD has no topic variants
     * here.
     */
    String DOMESTIC = "Domestic";
    String DOMESTIC_NATURE = "Domestic_nature";
    String DOMESTIC_PARADISE = "Domestic_paradise";
    String DOMESTIC_HISTORY = "Domestic_history";
    String DOMESTIC_RELIGION = "Domestic_religion";
    String DOMESTIC_HEAT = "Domestic_heat";

    String ABROAD = "Abroad";


    // 文字翻译
    String TEXT_INPUT = "Text_input";
    /**
     * Text_input_* names extend Text_input and Text_result_* names extend TEXT_RESULT, the bare
     * result name.
     */
    String TEXT_INPUT_RECORD = "Text_input_record";
    String TEXT_INPUT_TRANSLATE = "Text_input_translate";
    String TEXT_RESULT_COPY = "Text_result_copy";
    String TEXT_RESULT_SHARE = "Text_result_share";
    String TEXT_RESULT_COLLECTION = "Text_result_collection";
    String TEXT_RESULT_EXPAND = "Text_result_expand";
    String TEXT_RESULT = "Text_result";
    String TEXT_RESULT_ORIGINAL = "Text_result_original";
    String TEXT_RESULT_TRANSLATION = "Text_result_translation";
    String TEXT_RESULT_AGAIN = "Text_result_again";

    // 拍照翻译
    String PHOTO_TAKE = "Photo_take";
    /**
     * PHOTO_TAKE_SWITCH is declared after the result names but its value extends Photo_take, so
     * grouping by prefix differs from declaration order.
     */
    String PHOTO_TAKE_PHOTO = "Photo_take_photo";
    String PHOTO_TAKE_PICTURE = "Photo_take_picture";
    String PHOTO_RESULT_COPY = "Photo_result_copy";
    String PHOTO_RESULT_SHARE = "Photo_result_share";
    String PHOTO_RESULT_SAVE = "Photo_result_save";
    String PHOTO_RESULT = "Photo_result";
    String PHOTO_TAKE_SWITCH = "Photo_take_switch";


    // 语音翻译
    String VOICE_PAGE = "Voice_page";
    /**
     * Voice names split into a Voice_page_recording_* branch and a Voice_page_translating_*
     * branch, and each branch has its own cancel name.
     */
    String VOICE_PAGE_RECORD = "Voice_page_record";
    String VOICE_PAGE_RECORDING = "Voice_page_recording";
    String VOICE_PAGE_RECORDING_CANCEL = "Voice_page_recording_cancel";
    String VOICE_PAGE_RECORDING_TRANSLATE = "Voice_page_recording_translate";
    String VOICE_PAGE_TRANSLATING_AGAIN = "Voice_page_translating_again";
    String VOICE_PAGE_TRANSLATING_CANCEL = "Voice_page_translating_cancel";
    String VOICE_PAGE_TRANSLATING = "Voice_page_translating";

    // 文件翻译
    String FILE_UPLOAD = "File_upload";
    /**
     * File names extend five roots: File_upload, File_select, File_translation, File_pay and
     * File_record. File_select and the File_upload_* names are siblings, not parent and child.
     */
    String FILE_SELECT = "File_select";
    String FILE_UPLOAD_SWITCH = "File_upload_switch";
    String FILE_UPLOAD_BUTTON = "File_upload_button";
    String FILE_SELECT_CONFIRM = "File_select_conFirm";
    String FILE_SELECT_CANCEL = "File_select_cancel";
    String FILE_TRANSLATION_LOADING = "File_translation_loading";
    String FILE_TRANSLATION_RESULT = "File_translation_result";
    String FILE_TRANSLATION_RESULT_CHECK = "File_translation_result_check";
    String FILE_TRANSLATION_RESULT_SHARE = "File_translation_result_share";
    String FILE_PAY = "File_pay";
    String FILE_PAY_BUY = "File_pay_buy";
    String FILE_PAY_CONFIRM = "File_pay_confirm";
    String FILE_RECORD_VIEW = "File_record_view";
    String FILE_RECORD_SHARE = "File_record_share";

    // 优惠劵
    String COUPON_GET = "coupon_get";
    /**
     * Coupon values start with a lower-case letter, unlike most names above; because names are
     * case-sensitive, coupon_get and Coupon_get would be counted as different events.
     */
    String COUPON_UNRECEIVED = "coupon_unreceived";

    /**
     * The get and unreceived detainment names each branch into two outcomes: get or close for the
     * first, pay or close for the second.
     */
    String COUPON_GET_DETAINMENT = "coupon_get_detainment";
    String COUPON_GET_DETAINMENT_GET = "coupon_get_detainment_get";
    String COUPON_GET_DETAINMENT_CLOSE = "coupon_get_detainment_close";

    String COUPON_UNRECEIVED_DETAINMENT = "coupon_unreceived_detainment";
    String COUPON_UNRECEIVED_DETAINMENT_PAY = "coupon_unreceived_detainment_pay";
    String COUPON_UNRECEIVED_DETAINMENT_CLOSE = "coupon_unreceived_detainment_close";

    /**
     * COUPON3_* and COUPON4_* repeat the eight suffixes of the COUPON_* set with the number inside
     * the value, as in coupon3_get_detainment_close. The declaration order differs across the
     * three sets, but the names do not.
     */
    String COUPON3_GET = "coupon3_get";
    String COUPON3_UNRECEIVED = "coupon3_unreceived";
    String COUPON3_UNRECEIVED_DETAINMENT_PAY = "coupon3_unreceived_detainment_pay";
    String COUPON3_UNRECEIVED_DETAINMENT_CLOSE = "coupon3_unreceived_detainment_close";
    String COUPON3_GET_DETAINMENT = "coupon3_get_detainment";
    String COUPON3_UNRECEIVED_DETAINMENT = "coupon3_unreceived_detainment";
    String COUPON3_GET_DETAINMENT_GET = "coupon3_get_detainment_get";
    String COUPON3_GET_DETAINMENT_CLOSE = "coupon3_get_detainment_close";

    String COUPON4_UNRECEIVED_DETAINMENT_CLOSE = "coupon4_unreceived_detainment_close";
    String COUPON4_GET = "coupon4_get";
    String COUPON4_UNRECEIVED = "coupon4_unreceived";
    String COUPON4_GET_DETAINMENT_CLOSE = "coupon4_get_detainment_close";
    String COUPON4_UNRECEIVED_DETAINMENT_PAY = "coupon4_unreceived_detainment_pay";
    String COUPON4_UNRECEIVED_DETAINMENT = "coupon4_unreceived_detainment";
    String COUPON4_GET_DETAINMENT_GET = "coupon4_get_detainment_get";
    String COUPON4_GET_DETAINMENT = "coupon4_get_detainment";

    // 优惠券支付
    String DOMESTIC_PAYMENT = "Domestic_payment";
    /**
     * Domestic and abroad payment sets use the same five endings: the bare payment name, _pay,
     * _coupon, _coupon_pay and _coupon_return.
     */
    String DOMESTIC_PAYMENT_PAY = "Domestic_payment_pay";
    String DOMESTIC_PAYMENT_COUPON = "Domestic_payment_coupon";
    String DOMESTIC_PAYMENT_COUPON_RETURN = "Domestic_payment_coupon_return";
    String DOMESTIC_PAYMENT_COUPON_PAY = "Domestic_payment_coupon_pay";


    String ABROAD_PAYMENT_PAY = "Abroad_payment_pay";
    String ABROAD_PAYMENT = "Abroad_payment";
    String ABROAD_PAYMENT_COUPON = "Abroad_payment_coupon";
    String ABROAD_PAYMENT_COUPON_PAY = "Abroad_payment_coupon_pay";
    String ABROAD_PAYMENT_COUPON_RETURN = "Abroad_payment_coupon_return";

    // 会员支付
    String MINE_LOGIN = "Mine_login";
    /**
     * MINE_LOGIN stands alone, while the Mine_vip_payment names follow the seven-step payment
     * shape of Magnify.
     */
    String MINE_VIP_PAYMENT = "Mine_vip_payment";
    String MINE_VIP_PAYMENT_PAY = "Mine_vip_payment_pay";
    String MINE_VIP_PAYMENT_RETURN = "Mine_vip_payment_return";
    String MINE_VIP_PAYMENT_RETURN_DETAINMENT = "Mine_vip_payment_return_detainment";
    String MINE_VIP_PAYMENT_RETURN_DETAINMENT_STAY = "Mine_vip_payment_return_detainment_stay";
    String MINE_VIP_PAYMENT_RETURN_DETAINMENT_STAY_PAY = "Mine_vip_payment_return_detainment_stay_pay";
    String MINE_VIP_PAYMENT_RETURN_DETAINMENT_RETURN = "Mine_vip_payment_return_detainment_return";

    // 世界街区
    String SEARCH_SCENIC = "Search_scenic";
    /**
     * Search_scenic repeats the seven-step payment shape under its own prefix.
     */
    String SEARCH_SCENIC_PAYMENT = "Search_scenic_payment";
    String SEARCH_SCENIC_PAYMENT_PAY = "Search_scenic_payment_pay";
    String SEARCH_SCENIC_PAYMENT_RETURN = "Search_scenic_payment_return";
    String SEARCH_SCENIC_PAYMENT_RETURN_DETAINMENT = "Search_scenic_payment_return_detainment";
    String SEARCH_SCENIC_PAYMENT_RETURN_DETAINMENT_STAY = "Search_scenic_payment_return_detainment_stay";
    String SEARCH_SCENIC_PAYMENT_RETURN_DETAINMENT_STAY_PAY = "Search_scenic_payment_return_detainment_stay_pay";
    String SEARCH_SCENIC_PAYMENT_RETURN_DETAINMENT_RETURN = "Search_scenic_payment_return_detainment_return";

    // 家乡地图
    String HOMETOWN = "Hometown";
    /**
     * Hometown inserts search and guide levels before the payment shape, giving names such as
     * Hometown_search_guide_payment_return_detainment_stay_pay.
     */
    String HOMETOWN_SEARCH = "Hometown_search";
    String HOMETOWN_SEARCH_GUIDE = "Hometown_search_guide";
    String HOMETOWN_SEARCH_GUIDE_PAYMENT = "Hometown_search_guide_payment";
    String HOMETOWN_SEARCH_GUIDE_PAYMENT_PAY = "Hometown_search_guide_payment_pay";
    String HOMETOWN_SEARCH_GUIDE_PAYMENT_RETURN = "Hometown_search_guide_payment_return";
    String HOMETOWN_SEARCH_GUIDE_PAYMENT_RETURN_DETAINMENT = "Hometown_search_guide_payment_return_detainment";
    String HOMETOWN_SEARCH_GUIDE_PAYMENT_RETURN_DETAINMENT_STAY = "Hometown_search_guide_payment_return_detainment_stay";
    String HOMETOWN_SEARCH_GUIDE_PAYMENT_RETURN_DETAINMENT_STAY_PAY = "Hometown_search_guide_payment_return_detainment_stay_pay";
    String HOMETOWN_SEARCH_GUIDE_PAYMENT_RETURN_DETAINMENT_RETURN = "Hometown_search_guide_payment_return_detainment_return";

    // 导览购买
    String SEARCH_SECOND = "search_second";
    /**
     * These values are lower-case and add a _check step after guide, yet the payment names extend
     * guide directly: search_second_guide_payment, not search_second_guide_check_payment.
     */
    String SEARCH_SECOND_GUIDE = "search_second_guide";
    String SEARCH_SECOND_GUIDE_CHECK = "search_second_guide_check";
    String SEARCH_SECOND_GUIDE_PAYMENT = "search_second_guide_payment";
    String SEARCH_SECOND_GUIDE_PAYMENT_PAY = "search_second_guide_payment_pay";
    String SEARCH_SECOND_GUIDE_PAYMENT_RETURN = "search_second_guide_payment_return";
    String SEARCH_SECOND_GUIDE_PAYMENT_RETURN_DETAINMENT = "search_second_guide_payment_return_detainment";
    String SEARCH_SECOND_GUIDE_PAYMENT_RETURN_DETAINMENT_STAY = "search_second_guide_payment_return_detainment_stay";
    String SEARCH_SECOND_GUIDE_PAYMENT_RETURN_DETAINMENT_STAY_PAY = "search_second_guide_payment_return_detainment_stay_pay";
    String SEARCH_SECOND_GUIDE_PAYMENT_RETURN_DETAINMENT_RETURN = "search_second_guide_payment_return_detainment_return";

    // 搜索
    String SEARCH = "Search";

    // 地图
    String MAP = "Map";
    String MAP_SATELITE = "Map_satelite";
    String MAP_ELECTRONIC = "Map_electronic";

    // 音量
    String VOLUME = "Volume";

    // VR页面
    String VIRTUAL_REALITY = "Virtual_reality";

    // 底部banner
    String BANNER_DOMESTIC_BANNER = "Banner_Domestic_banner";
    /**
     * The banner root value is Banner_Domestic_banner, but its payment names start with
     * Domestic_banner, so a prefix search on the root value does not find them.
     */
    String DOMESTIC_BANNER_PAYMENT = "Domestic_banner_payment";
    String DOMESTIC_BANNER_PAYMENT_PAY = "Domestic_banner_payment_pay";

    String DOMESTIC_BANNER_PAYMENT_RETURN = "Domestic_banner_payment_return";
    String DOMESTIC_BANNER_PAYMENT_RETURN_DETAINMENT = "Domestic_banner_payment_return_detainment";
    String DOMESTIC_BANNER_PAYMENT_RETURN_DETAINMENT_STAY = "Domestic_banner_payment_return_detainment_stay";
    String DOMESTIC_BANNER_PAYMENT_RETURN_DETAINMENT_STAY_PAY = "Domestic_banner_payment_return_detainment_stay_pay";
    String DOMESTIC_BANNER_PAYMENT_RETURN_DETAINMENT_RETURN = "Domestic_banner_payment_return_detainment_return";
    // 国内推荐
    String DOMESTIC_RECOMMEND = "Domestic_recommend";
    /**
     * Domestic recommend names are declared in two groups, which together form the full seven-step
     * payment shape under Domestic_recommend_payment.
     */
    String DOMESTIC_RECOMMEND_PAYMENT_PAY = "Domestic_recommend_payment_pay";
    String DOMESTIC_RECOMMEND_PAYMENT_RETURN = "Domestic_recommend_payment_return";
    String DOMESTIC_RECOMMEND_PAYMENT_RETURN_DETAINMENT_STAY_PAY = "Domestic_recommend_payment_return_detainment_stay_pay";

    String DOMESTIC_RECOMMEND_PAYMENT = "Domestic_recommend_payment";
    String DOMESTIC_RECOMMEND_PAYMENT_RETURN_DETAINMENT = "Domestic_recommend_payment_return_detainment";
    String DOMESTIC_RECOMMEND_PAYMENT_RETURN_DETAINMENT_STAY = "Domestic_recommend_payment_return_detainment_stay";
    String DOMESTIC_RECOMMEND_PAYMENT_RETURN_DETAINMENT_RETURN = "Domestic_recommend_payment_return_detainment_return";

    // 弹窗
    String POPUP = "Popup";
    /**
     * Popup names nest deepest: enter, search, guide and check come before the seven-step payment
     * shape, and each level's name is a prefix of the next.
     */
    String POPUP_ENTER = "Popup_enter";
    String POPUP_ENTER_SEARCH = "Popup_enter_search";
    String POPUP_ENTER_SEARCH_GUIDE = "Popup_enter_search_guide";
    String POPUP_ENTER_SEARCH_GUIDE_CHECK = "Popup_enter_search_guide_check";
    String POPUP_ENTER_SEARCH_GUIDE_CHECK_PAYMENT = "Popup_enter_search_guide_check_payment";
    String POPUP_ENTER_SEARCH_GUIDE_CHECK_PAYMENT_PAY = "Popup_enter_search_guide_check_payment_pay";
    String POPUP_ENTER_SEARCH_GUIDE_CHECK_PAYMENT_RETURN = "Popup_enter_search_guide_check_payment_return";
    String POPUP_ENTER_SEARCH_GUIDE_CHECK_PAYMENT_RETURN_DETAINMENT = "Popup_enter_search_guide_check_payment_return_detainment";
    String POPUP_ENTER_SEARCH_GUIDE_CHECK_PAYMENT_RETURN_DETAINMENT_STAY = "Popup_enter_search_guide_check_payment_return_detainment_stay";
    String POPUP_ENTER_SEARCH_GUIDE_CHECK_PAYMENT_RETURN_DETAINMENT_STAY_PAY = "Popup_enter_search_guide_check_payment_return_detainment_stay_pay";
    String POPUP_ENTER_SEARCH_GUIDE_CHECK_PAYMENT_RETURN_DETAINMENT_RETURN = "Popup_enter_search_guide_check_payment_return_detainment_return";
    /**
     * POPUP_CLOSE extends only Popup, so it sits outside the enter chain.
     */
    String POPUP_CLOSE = "Popup_close";
}
