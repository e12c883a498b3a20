package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

/**
 * 통합 검색
 * */
@Keep
data class SearchKeywordDTO(
    val query: String,              // 검색어
    val radius: String,             // 필터 반경 거리
    val pageNumber: String,         // 조회할 페이지 번호
    val pageSize: String,           // 한 페이지에 표시할 갯수
    val sortType: String,           // 정렬조건
    val xPos: String,               // X좌표
    val yPos: String,               // Y좌표
    val chType: String              // 국가구분
)
