/*
 * Serializable value holder for one frequency-control record: an ad key, two counts and two day
 * strings, all set by the constructor and kept in public mutable fields.
 */
package com.zenrazo.adcronylib;

import java.io.Serializable;

public class AdCronyFreqClass implements Serializable {

	private static final long serialVersionUID = 1L;

	/// 전면공통광고키
	public String szADID;
	/// 1광고당 인벤토리 노출수(노출빈도제어)
	public int		iCount;
	public int		iFreqExp;
	/// 구재기간 종료일
	public String szENDDAY;
	/// 현재 일자
	public String szSHOW_DAY;

	public AdCronyFreqClass(String AdID, int count, int FreqExp, String endday, String show_day )
	{
		this.szADID   = AdID;
		this.iCount   = count;
		this.iFreqExp = FreqExp;
		this.szENDDAY = endday;
		this.szSHOW_DAY= show_day;
	}
}
