/*
 * Maps each supported display language to a Locale and a short locale code, and uses that Locale
 * to load string resources in that language. Every constant but SYSTEM returns fixed values.
 * SYSTEM reads the device locale and borrows the code of whichever other constant has an equal
 * Locale, falling back to ENGLISH's code. getLocalizedContext and getString work for any constant
 * through the abstract getLocale, so a new constant only needs the two overrides.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.DeviceInfoUtils;
import kotlin.jvm.internal.Intrinsics;

public enum GfpLanguage {
    SYSTEM(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Prefers the locale DeviceInfoUtils reports for this context; only when that is null
            // does it fall back to the JVM default Locale.
            Locale locale = DeviceInfoUtils.getLocale(context);
            if (locale == null) {
                locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            }
            return locale;
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // values() is in declaration order, so the first other constant with an equal Locale
            // wins; SYSTEM itself is left out because its own Locale would always match.
            GfpLanguage[] all = GfpLanguage.values();
            final ArrayList others = new ArrayList();
            for (GfpLanguage element : all) {
                if (element != this) {
                    others.add(element);
                }
            }
            Iterator it = others.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                // Locale.equals compares every field, country included, so the match must be
                // exact: a device locale of ko gives KOREAN and "ko", zh_TW gives "zh_tw", but
                // ko_KR equals no constant here and ends at the "en" fallback. getLocale(context)
                // is recomputed for each candidate.
                if (Intrinsics.areEqual(((GfpLanguage) match).getLocale(context), getLocale(context))) {
                    break;
                }
            }
            GfpLanguage gfpLanguage = (GfpLanguage) match;
            String localeCode = null;
            if (gfpLanguage != null) {
                localeCode = gfpLanguage.getLocaleCode(context);
            }
            // Every matched constant returns a literal, so localeCode is null only when no
            // constant matched.
            if (localeCode != null) {
                return localeCode;
            }
            localeCode = GfpLanguage.ENGLISH.getLocaleCode(context);

            return localeCode;
        }
    },

    ENGLISH(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            return locale;
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "en";
        }
    },

    SPANISH(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Locale("es");
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "es";
        }
    },

    FRENCH(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Locale locale = Locale.FRENCH;
            Intrinsics.checkNotNullExpressionValue(locale, "FRENCH");
            return locale;
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "fr";
        }
    },

    INDONESIAN(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Locale("in");
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "id";
        }
    },

    KOREAN(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Locale locale = Locale.KOREAN;
            Intrinsics.checkNotNullExpressionValue(locale, "KOREAN");
            return locale;
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "ko";
        }
    },

    THAI(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Locale("th");
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "th";
        }
    },

    CHINESE_HONGKONG(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Locale("zh", "HK");
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "zh_hk";
        }
    },

    CHINESE_TAIWAN(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Locale locale = Locale.TAIWAN;
            Intrinsics.checkNotNullExpressionValue(locale, "TAIWAN");
            return locale;
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "zh_tw";
        }
    },

    JAPANESE(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Locale locale = Locale.JAPANESE;
            Intrinsics.checkNotNullExpressionValue(locale, "JAPANESE");
            return locale;
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "ja";
        }
    },

    CHINESE_CHINA(null) {
        @Override
        public Locale getLocale(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Locale locale = Locale.SIMPLIFIED_CHINESE;
            Intrinsics.checkNotNullExpressionValue(locale, "SIMPLIFIED_CHINESE");
            return locale;
        }

        @Override
        public String getLocaleCode(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "zh_cn";
        }
    };

    /**
     * Every constant passes null here; the marker is ignored and construction delegates to the
     * no-argument constructor, so the constants hold no state.
     */
    GfpLanguage(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    GfpLanguage() {
    }

    /**
     * Each constant supplies its own Locale and code; SYSTEM's code depends on the Locales of all
     * the others.
     */
    public abstract Locale getLocale(Context context);

    public abstract String getLocaleCode(Context context);

    public final Context getLocalizedContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Copies the context's current configuration so only the locale changes, leaving the
        // caller's own Resources configuration untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getLocale(context));
        Context localizedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(localizedContext, "context.createConfigurationContext(configuration)");
        return localizedContext;
    }

    public final String getString(Context context, @StringRes int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds a fresh localized context on every call, so the string is resolved against this
        // constant's Locale with Android's usual resource fallback rather than the app's current
        // language.
        String string = getLocalizedContext(context).getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getLocalizedContext(cont…esources.getString(resId)");
        return string;
    }
}
