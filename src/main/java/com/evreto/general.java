/*
 * Gathers the program's shared constants: build and test switches, integer codes for modes,
 * states, results and call kinds, numeric range bounds, and a table of device-model codes. Every
 * member except NETWORK_MODE_LTE and NETWORK_MODE_WCDMA is static final and set from a literal, so
 * Java copies its value into each class that reads it at compile time; changing one means
 * recompiling those readers, not only this class. Codes from different groups often reuse the same
 * numbers, so a stored value only has meaning together with the group its field belongs to.
 */
package com.evreto;

public class general {	
	
// 로컬 개발시에만 사용되는 변수 선언 시작
	public final static boolean debug = false;
	
	/**
	 * Declared as a byte, so any selector value must lie in -128 to 127; only 0 and 1 have a
	 * meaning given for it.
	 */
	public final static byte SDCardType = 0;
		// 0 : External 	1: Internal 

	public final static String NEW_LIFEFORM_DETECTED ="com.ktds.mneoss.android.mneosstoneossdmexample";
// 로컬 개발시에만 사용되는 변수 선언 끝
	
	
	// 개발서버 및 운영에 따라서 변경되는 변수 시작
	public final static int NEOSSDM_TEST_VERSION   		= 0;  
		// 0: 정식 버젼  1: 개발 버젼
	
	public final static int NEOSSDM_NETWROK_TEST   = 1; 
		// 0: 후처리 , 1: 네트워크 테스트 
	
	public final static int MOBILE_DATA_MODE_NONE  = 0;
	public final static int MOBILE_DATA_MODE_OFF		= 1;
	
	/**
	 * Airplane codes run 0 to 2; NONE is 0 here and also in MOBILE_DATA_MODE_NONE, so the two
	 * groups can't be told apart by value alone.
	 */
	public final static int AIRPLANE_MODE_NONE = 0;
	public final static int AIRPLANE_MODE_OFF = 1;
	public final static int AIRPLANE_MODE_ON = 2;
	

	
	public final static int NEOSSDM_RELEASE_VERSION = 1;  
	// 0: 비표준 버젼  1: 표준 버젼
	
	public final static int NEOSSDM_NETWORK_NOTEST = 0;
	// 0 : noTest Device 없을 경우 , 1 : noTest Device 가 있을 경우
	
	public final static int NEOSSDM_TEST_NORMAL = 0;
	// 0 : Real  1 : Debug
	
// 개발서버 및 운영에 따라서 변경되는 변수 끝	

	
// 서버 관련 설정 시작
	public final static int UNION_N_MAX_CNT = 5;
	public final static int UNION_CA_MAX_CNT = 3;
	
	/**
	 * In this pair ON is 0 and OFF is 1, the reverse of the signal-message pair below, so compare
	 * against the named constant instead of reading the value as a true-or-false flag.
	 */
	public final static int UNION_MOBILE_MSG_OFF = 1;
	public final static int UNION_MOBILE_MSG_ON = 0;
	
	/**
	 * 999 is well above every code in the model table below, whose highest is 198, so it can't
	 * match any of them.
	 */
	public final static int M_NEW_DBG_MSG_TYPE = 999;
	public final static int GOOGLE_API_SIGNAL_MSG_OFF = 0;
	public final static int GOOGLE_API_SIGNAL_MSG_ON = 1;
	
	public final static int WIFISCAN_SAVE_COUNT_MAX = 10;

	//Layer3 가져올때 Message Parsing을 수행할 지 말지 결정 0:Init, 1: BG, 2: Reverse
	public final static int SS_WCDMA_CELLID_PARSING_INIT = 0;

	public final static int SS_WCDMA_CELLID_PARSING_REVERSE = 2;

	/**
	 * Not final, unlike the constants around it: any code can reassign it at runtime, readers see
	 * the current value, and the compiler does not copy it into them. It starts at 1 and
	 * NETWORK_MODE_WCDMA at 0.
	 */
	public static int NETWORK_MODE_LTE = 1;

	public static int NETWORK_MODE_WCDMA = 0;

	public final static int NETWORK_FROM_LOGCODE_NONE = 0;

	public final static int NETWORK_FROM_LOGCODE_WCDMA = 1;


	//wcdma_setCellId 설정 값
	// 설정값을 안받으면 init 값으로 설정
	public final static int WCDMA_UARFCN_4GONLY_STATE_INIT = 0;
	/**
	 * 5 and 3 in this group equal SPECIAL_AREA_4GONLY and SPECIAL_AREA_NORMAL, but INIT is 0 while
	 * SPECIAL_AREA_INIT is 2, so the two groups can't be mapped onto each other by value for every
	 * state.
	 */
	public final static int WCDMA_UARFCN_4GONLY_STATE_4GONLY = 5;

	//WCDMA 또는 LTE Only 설정 값 받지 않음
	public final static int WCDMA_UARFCN_4GONLY_STATE_NORMAL = 3;

	public final static boolean PREF_LOCATION_CHANGED_OFF = false;
// 프레퍼런스에 값이 없을 경우. 위치적용 값 false



	public final static int WIFI_SET_VALUE_RANGE = 3;

	public final static int WIFI_SET_SCAN_TIME = 1;

	/**
	 * Condition codes are consecutive, 0 to 4, with 0 for the normal case and one code per named
	 * shortfall.
	 */
	public final static int MEASURE_CONDITION_NORMAL = 0;
	public final static int MEASURE_CONDITION_NO_KT = 1;
	public final static int MEASURE_CONDITION_NO_USIM = 2;
	public final static int MEASURE_CONDITION_NO_OS = 3;
	public final static int MEASURE_CONDITION_NO_MOBILE = 4;

	/**
	 * -999 lies outside the real modes 0 and 1, so it can mark that no FTP mode is set without
	 * being mistaken for either.
	 */
	public final static int FTP_MODE_NOT = -999;
	public final static int FTP_MODE_ACTIVE = 0;
	public final static int FTP_MODE_PASSIVE = 1;

	public final static int FTP_REPLY_CODE_NOT_INTERNET_CONNECT = 1;

	//와이파이로 변경할수 없을 경우
	public final static int FTP_REPLY_CODE_NOT_WIFI_CONNECT_NOTKT = 2;

	/**
	 * These bounds span 92 units, from -58 up to 34; MAX is the larger end, so a value v falls
	 * inside when TX_PWR_MIN <= v <= TX_PWR_MAX.
	 */
	public final static int TX_PWR_MAX = 34;
	public final static int TX_PWR_MIN = -58;

	/**
	 * The RX bounds are both negative, -120 to -20, a span of 100.
	 */
	public final static int RX_PWR_MAX = -20;
	public final static int RX_PWR_MIN = -120;

	/**
	 * The ECIO bounds cross zero, from -55 to 50, a span of 105.
	 */
	public final static int ECIO_PWR_MAX = 50;
	public final static int ECIO_PWR_MIN = -55;

	/**
	 * Holds the name of a system property, not its value; the value has to be read at runtime
	 * through that key.
	 */
	public final static String PROPERTIES_CSC_SALES_CODE="ro.csc.sales_code";

	public final static int LOGGING_FILE_NORMAL = 0;
	public final static int LOGGING_FILE_POST_PROCESSING = 1;

	public final static int LOGGING_FILE_MERGE_TRUE = 1;

	//SS Log 파싱 고정 값이므로 임의로 변경하면 안됨
	public final static int CALL_TYPE_VOICE=0;
	public final static int CALL_TYPE_FTP=1;
	public final static int CALL_TYPE_HTTP=2;
	public final static int CALL_TYPE_VOD=3;
	public final static int CALL_TYPE_PING=4;
	/**
	 * TOTAL equals the count of the five types 0 to 4, so it can size an array indexed by call
	 * type; a new type placed before it would need TOTAL moved up by one.
	 */
	public final static int CALL_TYPE_TOTAL=5;

	public final static int VOICE_CALL_RESULT_FAIL = 0;
	/**
	 * Success is 2, not 1, so test against VOICE_CALL_RESULT_SUCC rather than treating any nonzero
	 * result as success.
	 */
	public final static int VOICE_CALL_RESULT_SUCC = 2;

	public final static int PLAN_PLANMAIN = 5;
	public final static int USER_POOITION_AUTH_FLAG_OFF = 0;
	public final static int USER_POOITION_AUTH_FLAG_ON = 1;

	public final static int VOICE_CALL_KINE_NONE = 0;
	public final static int VOICE_CALL_KINE_CS_CALL = 1;
	/**
	 * Call kinds run 0 to 2 with NONE at 0, the same value an unset int field holds.
	 */
	public final static int VOICE_CALL_KINE_VOLTE = 2;

	/**
	 * IDLE is 0, so an int call-state field left unset reads as idle.
	 */
	public final static int ANDROID_CALL_STATE_IDLE = 0;
	public final static int ANDROID_CALL_STATE_TRAFFIC = 1;

	/*FTP 파일 업로드 시도 상태*/
	public final static int FTP_File_UPLOAD_TRY_ON = 0;
	/**
	 * The four try states run 0 to 3; UPLAOD_FAIL (1) and FAIL (3) are separate codes.
	 */
	public final static int FTP_File_UPLOAD_TRY_UPLAOD_FAIL = 1;
	public final static int FTP_File_UPLOAD_TRY_OFF = 2;
	public final static int FTP_File_UPLOAD_TRY_FAIL = 3;

	public final static int GPS_PROVIDER_SAT = 0;
	public final static int GPS_PROVIDER_NETWORK = 1;
	public final static int GPS_PROVIDER_POSSIVE = 2;

	/**
	 * Same value as COUNTRY_SOUTH_KOREA further down, so the two names compare equal and either
	 * can be checked against a country code held as an int.
	 */
	public final static int MCC_SOUTH_KOREA = 450;
	
	// AutoUpload 결과값 변수(0 : Normal, 1 : 재업로드 파일 없음, 3 : 해외사업자, 4 : 네트워크 연결 불가)
	public final static int FILE_AUTOUPLOAD_RETURNVALUE_NORMAL = 0;
	/**
	 * No result code in this set is 2: the values are 0, 1, 3 and 4.
	 */
	public final static int FILE_AUTOUPLOAD_RETURNVALUE_NO_FILE = 1;
	public final static int FILE_AUTOUPLOAD_RETURNVALUE_OPERATOR_OVERSEA = 3;
	public final static int FILE_AUTOUPLOAD_RETURNVALUE_NO_NETWORK = 4;

	/*FTP 업로드 상태*/
	public final static int FTP_UPLOAD_STATE_ATTEMPT = 0;
	public final static int FTP_UPLOAD_STATE_FAIL = 1;
	
	/*
	 * 네트워크 사업자 구분
	 * */
	public final static int NETWORK_OPERATOR_SKT = 5;
	/**
	 * Operator codes are 5, 6 and 8, not a contiguous run; no operator name here takes 7.
	 */
	public final static int NETWORK_OPERATOR_LGUP = 6;
	public final static int NETWORK_OPERATOR_KT = 8;

	public final static int APP_NAME_WHOWHO = 2;

	public final static int WING_MEASURE_TYPE_IDLE = 0;
	public final static int WING_MEASURE_TYPE_TRAFFIC = 1;	
	
	public final static int WING_MEASURE_METHOD_INDOOR = 0;
	public final static int WING_MEASURE_METHOD_OUTDOOR = 1;
	
	public final static int NOTEST_REASON_TEST = 0;
	public final static int NOTEST_REASON_MOBILE_MODEL = 1;
	/**
	 * 128 stands well apart from the small reason codes 0 and 1 and shares no bit with 1.
	 */
	public final static int NOTEST_REASON_POWER_OFF = 128;

	public final static int IDLE_MEASURE_KIND_PERIOD = 0;
	public final static int IDLE_MEASURE_KIND_VOICE = 1;
	public final static int IDLE_MEASURE_KIND_OUTDOOR = 2;

	/**
	 * The model table is ordered by name, not by value, and its values are not a contiguous run,
	 * so find a code by searching for the number rather than by position.
	 */
	public final static int M_IM_A770K = 7;
	public final static int M_IM_A810K = 9;
	public final static int M_IM_A830K = 14;
	public final static int M_IM_A850K = 24;
	public final static int M_IM_A870K = 32;
	public final static int M_IM_A890K = 42;
	public final static int M_IM_A900K = 44;
	public final static int M_IM_A910K = 47;
	public final static int M_LGP = 8;
	public final static int M_LGM_G600K = 135;
	public final static int M_LGM_G600S = 138;
	public final static int M_LGM_V300K = 143;
	public final static int M_LGM_V300S = 144;
	public final static int M_LGM_X320K = 155;
	public final static int M_LGM_X320S = 166;
	public final static int M_LGM_X600K = 154;
	public final static int M_LGM_X600S = 165;
	public final static int M_LG_F120K = 15;
	public final static int M_LG_F160K = 16;
	public final static int M_LG_F180K = 22;
	public final static int M_LG_F200K = 23;
	public final static int M_LG_F200S = 28;
	public final static int M_LG_F220K = 43;
	public final static int M_LG_F240K = 27;
	public final static int M_LG_F300K = 41;
	public final static int M_LG_F320K = 35;
	public final static int M_LG_F350K = 46;
	public final static int M_LG_F370K = 76;
	public final static int M_LG_F370S = 86;
	public final static int M_LG_F400K = 60;
	public final static int M_LG_F400S = 65;
	public final static int M_LG_F410S = 87;
	public final static int M_LG_F460K = 55;
	public final static int M_LG_F460S = 64;
	public final static int M_LG_F470K = 77;
	public final static int M_LG_F470S = 88;
	public final static int M_LG_F480K = 78;
	public final static int M_LG_F480S = 89;
	public final static int M_LG_F500K = 72;
	public final static int M_LG_F500S = 90;
	public final static int M_LG_F510K = 67;
	public final static int M_LG_F510S = 91;
	public final static int M_LG_F520K = 79;
	public final static int M_LG_F520S = 92;
	public final static int M_LG_F540S	= 93;
	public final static int M_LG_F560K = 80;
	public final static int M_LG_F600K = 95;
	public final static int M_LG_F600S = 171;
	public final static int M_LG_F610K = 102;
	public final static int M_LG_F610S = 100;
	public final static int M_LG_F620K = 103;
	public final static int M_LG_F620S = 101;
	public final static int M_LG_F670K = 104;
	public final static int M_LG_F700K = 132;
	public final static int M_LG_F700S = 136;
	public final static int M_LG_F750K = 133;
	public final static int M_LG_F800K = 134;
	public final static int M_LG_F800S = 137;
	public final static int M_LM_G710NK = 157;
	public final static int M_LM_G710NS = 167;
	public final static int M_LM_Q925K = 179;
	public final static int M_LM_V350NK = 151;
	public final static int M_LM_V350NS = 160;
	public final static int M_LM_V409NK = 152;
	public final static int M_LM_V409NS = 161;
	public final static int M_LM_V500NK = 181;
	public final static int M_LM_V500NS = 182;
	public final static int M_LM_X410K = 172;
	public final static int M_LM_X410S = 174;
	public final static int M_LM_X415K = 158;
	public final static int M_LM_X415S = 168;
	public final static int M_LM_X510K = 180;
	public final static int M_LGE_TYPE_A = 52;
	public final static int M_LGE_TYPE_B = 53;
	public final static int M_NORMAL = 0;
	/**
	 * Shares 7 with M_IM_A770K, so a model code of 7 matches both names; Java rejects a switch
	 * that lists two case labels with the same value.
	 */
	public final static int M_NEW_DBG_TYPE = 7;
	public final static int M_PANTECH_TYPE_A = 54;
	public final static int M_SHV_E120K = 12;
	public final static int M_SHV_E120S = 17;
	public final static int M_SHV_E160K = 11;
	public final static int M_SHV_E160S = 18;
	public final static int M_SHV_E170K = 20;
	public final static int M_SHV_E210K = 19;
	public final static int M_SHV_E210S = 26;
	public final static int M_SHV_E250K = 25;
	public final static int M_SHV_E250S = 30;
	public final static int M_SHV_E275K = 36;
	public final static int M_SHV_E300K = 31;
	public final static int M_SHV_E300S = 123;
	public final static int M_SHV_E310K = 37;
	public final static int M_SHV_E330K = 33;
	public final static int M_SHV_E330S = 34;
	public final static int M_SHV_E370K = 39;
	public final static int M_SHV_E400K = 40;
	public final static int M_SHW_M250K = 13;
	public final static int M_SHW_M250S = 29;
	public final static int M_SM_A500K = 73;
	public final static int M_SM_A500S = 82;
	public final static int M_SM_A510K = 139;
	public final static int M_SM_A510S = 109;
	public final static int M_SM_A520K = 114;
	public final static int M_SM_A520S = 124;
	public final static int M_SM_A530NK = 145;
	public final static int M_SM_A600NK = 159;
	public final static int M_SM_A600NS = 169;
	public final static int M_SM_A605K = 178;
	public final static int M_SM_A605NK = 173;
	public final static int M_SM_A700K = 74;
	public final static int M_SM_A700S = 83;
	public final static int M_SM_A710K = 115;
	public final static int M_SM_A710S = 108;
	public final static int M_SM_A720S = 163;	
	public final static int M_SM_A750NK = 177;
	public final static int M_SM_A800S = 96;
	public final static int M_SM_A810S = 107;
	public final static int M_SM_A908NK = 193;
	public final static int M_SM_F700NK = 198;
	public final static int M_SM_G150NK = 99;
	public final static int M_SM_G150NS = 98;
	public final static int M_SM_G600S = 106;
	public final static int M_SM_G610K = 105;
	public final static int M_SM_G610S = 125;
	public final static int M_SM_G611K = 156;
	public final static int M_SM_G611S = 164;
	public final static int M_SM_G720S = 170;
	public final static int M_SM_G850K = 61;
	public final static int M_SM_G850S = 63;
	public final static int M_SM_G900K = 45;
	public final static int M_SM_G900S = 56;
	public final static int M_SM_G906K = 48;
	public final static int M_SM_G906S = 57;
	public final static int M_SM_G920K = 68;
	public final static int M_SM_G920S = 70;
	public final static int M_SM_G925K = 69;
	public final static int M_SM_G925S = 71;
	public final static int M_SM_G928K = 116;
	public final static int M_SM_G928S = 97;
	public final static int M_SM_G930K = 112;
	public final static int M_SM_G930S = 110;
	public final static int M_SM_G935K = 113;
	public final static int M_SM_G935S = 126;
	public final static int M_SM_G950NK = 117;
	public final static int M_SM_G950NS = 127;
	public final static int M_SM_G955NK = 118;
	public final static int M_SM_G955NS = 128;
	public final static int M_SM_G960NK = 146;
	public final static int M_SM_G960NS = 148;
	public final static int M_SM_G965NK = 147;
	public final static int M_SM_G965NS = 149;
	public final static int M_SM_G970NK = 185;
	public final static int M_SM_G970NS = 186;
	public final static int M_SM_G973NK = 187;
	public final static int M_SM_G975NK = 189;
	public final static int M_SM_G975NS = 190;
	public final static int M_SM_G977NK = 183;
	public final static int M_SM_G977NS = 184;
	public final static int M_SM_G981NK = 197;
	public final static int M_SM_J510K = 119;
	public final static int M_SM_J510S = 129;
	public final static int M_SM_J530K = 140;
	public final static int M_SM_J530S = 142;
	public final static int M_SM_J700K = 141;
	public final static int M_SM_J710K = 111;
	public final static int M_SM_J730K = 120;
	public final static int M_SM_N900K = 38;
	public final static int M_SM_N900S = 62;
	public final static int M_SM_N910K = 58;
	public final static int M_SM_N910S = 59;
	public final static int M_SM_N915K = 75;
	public final static int M_SM_N915S = 84;
	public final static int M_SM_N916K = 66;
	public final static int M_SM_N916S = 85;
	public final static int M_SM_N920K = 94;
	public final static int M_SM_N920S = 130;
	public final static int M_SM_N935K = 121;
	public final static int M_SM_N935S = 150;
	public final static int M_SM_N950NK = 122;
	public final static int M_SM_N950NS = 131;
	public final static int M_SM_N960NK = 153;
	public final static int M_SM_N960NS = 162;
	public final static int M_SM_N971NK = 195;
	public final static int M_SM_N976NK = 191;
	public final static int M_SM_T255S = 81;
	public final static int M_SS_TYPE_A = 49;
	public final static int M_SS_TYPE_B = 50;
	public final static int M_SS_TYPE_C = 51;
	/**
	 * The M_S_ group takes 1 to 6 and M_NORMAL takes 0, all beneath the lowest other code in the
	 * table, which is 7.
	 */
	public final static int M_S_LGE_TYPE_A = 3;
	public final static int M_S_LGE_TYPE_B = 4;
	public final static int M_S_PAN_TYPE_A = 5;
	public final static int M_S_PAN_TYPE_B = 6;
	public final static int M_S_SS_TYPE_A = 1;
	public final static int M_S_SS_TYPE_B = 2;
	
	public final static int COUNTRY_SOUTH_KOREA = 450;
	
	/**
	 * Special-area codes run 2 to 5 with nothing at 0 or 1, so a zero-initialised int field holds
	 * none of them until it is set.
	 */
	public static final int SPECIAL_AREA_INIT = 2;
	public static final int SPECIAL_AREA_NORMAL = 3;
	public static final int SPECIAL_AREA_3GONLY = 4;
	public static final int SPECIAL_AREA_4GONLY = 5;	
	
}
