package com.melvevex.whowho;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps binding variable ids to their names.
    private abstract static class InnerBrLookup {
        /**
         * Capacity 96 matches the 96 entries put below (ids 0 through 95), so the array does not
         * need to grow while the static block runs. Adding a name means raising this number too,
         * or the array will resize.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(96);

        static {
            // Id 0 maps to "_all", the name reserved for "every variable" rather than any single
            // binding variable. It stays at 0 while every other name follows alphabetically from
            // 1.
            sKeys.put(0, "_all");
            // Ids are consecutive and names run in alphabetical order, so inserting a name shifts
            // every id after it. The keys are put in ascending order, so each put lands at the end
            // of the SparseArray's sorted key list instead of shifting earlier entries.
            sKeys.put(1, "action");
            sKeys.put(2, "adapterRepository");
            sKeys.put(3, "alertVisible");
            sKeys.put(4, "appExpand");
            sKeys.put(5, "appScanViewModel");
            sKeys.put(6, "bindViewModel");
            sKeys.put(7, "checkItem");
            sKeys.put(8, "clickEvent");
            sKeys.put(9, "contactData");
            sKeys.put(10, "contactViewModel");
            sKeys.put(11, "content");
            sKeys.put(12, "contentTxtSize");
            sKeys.put(13, "count");
            sKeys.put(14, "couponEditType");
            sKeys.put(15, "couponMode");
            sKeys.put(16, "couponViewType");
            sKeys.put(17, "data");
            sKeys.put(18, "dataSource");
            sKeys.put(19, "descText");
            sKeys.put(20, "descTxtSize");
            sKeys.put(21, "description");
            sKeys.put(22, "emailEnable");
            sKeys.put(23, "english");
            sKeys.put(24, "eventListener");
            sKeys.put(25, "feedViewModel");
            sKeys.put(26, "fileExpand");
            sKeys.put(27, "firebaseJourney");
            sKeys.put(28, "handler");
            sKeys.put(29, "homeViewModel");
            // "keyPadViewModel" and "keypadViewModel" differ only in case and are separate
            // variables with separate ids. Lookups by name are case-sensitive.
            sKeys.put(30, "icon");
            sKeys.put(31, "imgUri");
            sKeys.put(32, "index");
            sKeys.put(33, "isAds");
            sKeys.put(34, "isBunker");
            sKeys.put(35, "isFirst");
            sKeys.put(36, "isLastPoint");
            sKeys.put(37, "isLike");
            sKeys.put(38, "isMissedCall");
            sKeys.put(39, "isMissingCall");
            sKeys.put(40, "isPointUser");
            sKeys.put(41, "isSecondType");
            sKeys.put(42, "item");
            sKeys.put(43, "journey");
            sKeys.put(44, "keyPadViewModel");
            sKeys.put(45, "keypadViewModel");
            sKeys.put(46, "korean");
            sKeys.put(47, "lineDetailViewModel");
            sKeys.put(48, "lineInfo");
            sKeys.put(49, "list");
            sKeys.put(50, "listener");
            sKeys.put(51, "mainViewModel");
            sKeys.put(52, "memoType");
            sKeys.put(53, "memoViewModel");
            sKeys.put(54, "message");
            sKeys.put(55, "model");
            sKeys.put(56, "modify");
            sKeys.put(57, "msg");
            sKeys.put(58, "msgId");
            sKeys.put(59, "name");
            sKeys.put(60, "needAgree");
            sKeys.put(61, "nft");
            sKeys.put(62, "number");
            sKeys.put(63, "numberMangeViewModel");
            sKeys.put(64, "onClickWarning");
            sKeys.put(65, "permissionItem");
            sKeys.put(66, "phoneNumber");
            // "targer" and "target" are distinct names, and each keeps its own id.
            sKeys.put(67, "point");
            sKeys.put(68, "pointCount");
            sKeys.put(69, "pointMsg");
            sKeys.put(70, "pointViewModel");
            sKeys.put(71, "position");
            sKeys.put(72, "pressBack");
            sKeys.put(73, "profileViewModel");
            sKeys.put(74, "protectType");
            sKeys.put(75, "protectViewModel");
            sKeys.put(76, "recentViewModel");
            sKeys.put(77, "reportViewModel");
            sKeys.put(78, "rowType");
            sKeys.put(79, "searchViewModel");
            sKeys.put(80, "strTitle");
            sKeys.put(81, "subTitleText");
            sKeys.put(82, "targer");
            sKeys.put(83, "target");
            sKeys.put(84, "termsType");
            sKeys.put(85, "timer");
            sKeys.put(86, "title");
            sKeys.put(87, "titleText");
            sKeys.put(88, "type");
            sKeys.put(89, "uiState");
            sKeys.put(90, "userName");
            sKeys.put(91, "utils");
            sKeys.put(92, "view");
            sKeys.put(93, "viewModel");
            sKeys.put(94, "vm");
            sKeys.put(95, "walletViewModel");
        }
    }
}
