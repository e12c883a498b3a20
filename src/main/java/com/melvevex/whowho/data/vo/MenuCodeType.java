/*
 * Enum of shortcut menu codes, each naming its icon through getDrawableId. Most constants return a
 * fixed drawable. SECURITY instead chooses between two icons at call time from a remote config
 * boolean, so its result can change while the app runs. WEEKLY_REPORT and PREMIUM_MAIN share one
 * drawable.
 */
package com.melvevex.whowho.data.vo;

import com.whox2.lguplus.R;

import kotlin.enums.EnumEntriesKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import one.adconnection.sdk.internal.RemoteConfigManager;

public enum MenuCodeType {
    WEEKLY_REPORT(null) {
        @Override
        public int getDrawableId() {
            return R.drawable.shortcut_ic_report_2;
        }
    },
    SECURITY(null) {
        @Override
        public int getDrawableId() {
            // The flag is read on every call, not cached: true picks shortcut_ic_ansime_2 and
            // false picks shortcut_ic_ansime_1.
            return RemoteConfigManager.INSTANCE.getBoolean("isPossibleUseIcon")
                    ? R.drawable.shortcut_ic_ansime_2
                    : R.drawable.shortcut_ic_ansime_1;
        }
    },
    FEED(null) {
        @Override
        public int getDrawableId() {
            return R.drawable.icon_shortcut;
        }
    },
    SELF_INSPECTION(null) {
        @Override
        public int getDrawableId() {
            return R.drawable.shortcut_ic_gambling;
        }
    },
    DEFENSE_NEWS(null) {
        @Override
        public int getDrawableId() {
            return R.drawable.shortcut_ic_news;
        }
    },
    KSHOPPING_OUTLINK(null) {
        @Override
        public int getDrawableId() {
            return R.drawable.shortcut_kshopping_anim;
        }
    },
    PHOTO_SHARE(null) {
        @Override
        public int getDrawableId() {
            return R.drawable.photoshare_round;
        }
    },
    BUNKER_MALL_OUTLINK(null) {
        @Override
        public int getDrawableId() {
            return R.drawable.shortcut_ic_bunkermall;
        }
    },
    PREMIUM_MAIN(null) {
        @Override
        public int getDrawableId() {
            return R.drawable.shortcut_ic_report_2;
        }
    },
    N_YEARS_AGO(null) {
        @Override
        public int getDrawableId() {
            return R.drawable.icon_n_year;
        }
    };

    /**
     * Holds the ten constants in declaration order for getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MenuCodeType(DefaultConstructorMarker marker) {
        this();
    }

    MenuCodeType() {}

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each constant overrides this, so a new constant must return a drawable resource id.
     */
    public abstract int getDrawableId();
}
