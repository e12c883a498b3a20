package com.vp.whowho.smishing.library.model.server;

import com.vp.whowho.smishing.library.database.tables.base.TableExposureText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Server reply carrying updated regex rules, limits and danger-grade settings; only
 * exposureTextConfig starts as an empty array, while every other field stays null until it is set.
 */
public final class W2SUpdateRegexServerRes {
    private String version;
    private String status;
    private String message;
    private RegEx regEx;
    /**
     * Inner classes are non-static, so each instance is bound to an enclosing reply object and
     * cannot be created on its own.
     */
    private ConfigEntity configEntity;
    private DangerGradeConfig dangerGradeConfig;
    private TableExposureText[] exposureTextConfig = new TableExposureText[0];

    public final ConfigEntity getConfigEntity() {
        return this.configEntity;
    }

    public final DangerGradeConfig getDangerGradeConfig() {
        return this.dangerGradeConfig;
    }

    public final TableExposureText[] getExposureTextConfig() {
        return this.exposureTextConfig;
    }

    public final String getMessage() {
        return this.message;
    }

    public final RegEx getRegEx() {
        return this.regEx;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setConfigEntity(ConfigEntity configEntity) {
        this.configEntity = configEntity;
    }

    public final void setDangerGradeConfig(DangerGradeConfig dangerGradeConfig) {
        this.dangerGradeConfig = dangerGradeConfig;
    }

    /**
     * Rejects null so exposureTextConfig keeps its never-null default.
     */
    public final void setExposureTextConfig(TableExposureText[] exposureTextConfig) {
        Intrinsics.checkNotNullParameter(exposureTextConfig, "<set-?>");
        this.exposureTextConfig = exposureTextConfig;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setRegEx(RegEx regEx) {
        this.regEx = regEx;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    /**
     * The type Config entity.
     */
    public final class ConfigEntity {
        private int detectKeywordCount;
        private int msgIncludeTimeLimit;
        private int snsIncludeCount;
        private int smsIncludeCount;
        private int mmsIncludeCount;
        private int rcsIncludeCount;
        private int ruleUpdateCycle;

        /**
         * Gets detect keyword count.
         *
         * @return the detect keyword count
         */
        public final int getDetectKeywordCount() {
            return this.detectKeywordCount;
        }

        /**
         * Gets mms include count.
         *
         * @return the mms include count
         */
        public final int getMmsIncludeCount() {
            return this.mmsIncludeCount;
        }

        /**
         * Gets msg include time limit.
         *
         * @return the msg include time limit
         */
        public final int getMsgIncludeTimeLimit() {
            return this.msgIncludeTimeLimit;
        }

        /**
         * Gets rcs include count.
         *
         * @return the rcs include count
         */
        public final int getRcsIncludeCount() {
            return this.rcsIncludeCount;
        }

        /**
         * Gets rule update cycle.
         *
         * @return the rule update cycle
         */
        public final int getRuleUpdateCycle() {
            return this.ruleUpdateCycle;
        }

        /**
         * Gets sms include count.
         *
         * @return the sms include count
         */
        public final int getSmsIncludeCount() {
            return this.smsIncludeCount;
        }

        /**
         * Gets sns include count.
         *
         * @return the sns include count
         */
        public final int getSnsIncludeCount() {
            return this.snsIncludeCount;
        }

        /**
         * Sets detect keyword count.
         *
         * @param detectKeywordCount the detect keyword count
         */
        public final void setDetectKeywordCount(int detectKeywordCount) {
            this.detectKeywordCount = detectKeywordCount;
        }

        /**
         * Sets mms include count.
         *
         * @param mmsIncludeCount the mms include count
         */
        public final void setMmsIncludeCount(int mmsIncludeCount) {
            this.mmsIncludeCount = mmsIncludeCount;
        }

        /**
         * Sets msg include time limit.
         *
         * @param msgIncludeTimeLimit the msg include time limit
         */
        public final void setMsgIncludeTimeLimit(int msgIncludeTimeLimit) {
            this.msgIncludeTimeLimit = msgIncludeTimeLimit;
        }

        /**
         * Sets rcs include count.
         *
         * @param rcsIncludeCount the rcs include count
         */
        public final void setRcsIncludeCount(int rcsIncludeCount) {
            this.rcsIncludeCount = rcsIncludeCount;
        }

        /**
         * Sets rule update cycle.
         *
         * @param ruleUpdateCycle the rule update cycle
         */
        public final void setRuleUpdateCycle(int ruleUpdateCycle) {
            this.ruleUpdateCycle = ruleUpdateCycle;
        }

        /**
         * Sets sms include count.
         *
         * @param smsIncludeCount the sms include count
         */
        public final void setSmsIncludeCount(int smsIncludeCount) {
            this.smsIncludeCount = smsIncludeCount;
        }

        /**
         * Sets sns include count.
         *
         * @param snsIncludeCount the sns include count
         */
        public final void setSnsIncludeCount(int snsIncludeCount) {
            this.snsIncludeCount = snsIncludeCount;
        }
    }

    /**
     * The type Danger grade config.
     */
    public final class DangerGradeConfig {
        private PlusData[] plusData = new PlusData[0];
        private MinusData[] minusData = new MinusData[0];

        public final MinusData[] getMinusData() {
            return this.minusData;
        }

        public final PlusData[] getPlusData() {
            return this.plusData;
        }

        public final void setMinusData(MinusData[] minusData) {
            Intrinsics.checkNotNullParameter(minusData, "<set-?>");
            this.minusData = minusData;
        }

        public final void setPlusData(PlusData[] plusData) {
            Intrinsics.checkNotNullParameter(plusData, "<set-?>");
            this.plusData = plusData;
        }

        /**
         * The type Minus data.
         */
        public final class MinusData {
            private int id;

            /**
             * Gets id.
             *
             * @return the id
             */
            public final int getId() {
                return this.id;
            }

            /**
             * Sets id.
             *
             * @param id the id
             */
            public final void setId(int id) {
                this.id = id;
            }
        }

        /**
         * The type Plus data.
         */
        public final class PlusData {
            private int id;
            private String dangerGrade;
            private String dangerGradeItem;

            /**
             * Gets danger grade.
             *
             * @return the danger grade
             */
            public final String getDangerGrade() {
                return this.dangerGrade;
            }

            /**
             * Gets danger grade item.
             *
             * @return the danger grade item
             */
            public final String getDangerGradeItem() {
                return this.dangerGradeItem;
            }

            /**
             * Gets id.
             *
             * @return the id
             */
            public final int getId() {
                return this.id;
            }

            /**
             * Sets danger grade.
             *
             * @param dangerGrade the danger grade
             */
            public final void setDangerGrade(String dangerGrade) {
                this.dangerGrade = dangerGrade;
            }

            /**
             * Sets danger grade item.
             *
             * @param dangerGradeItem the danger grade item
             */
            public final void setDangerGradeItem(String dangerGradeItem) {
                this.dangerGradeItem = dangerGradeItem;
            }

            /**
             * Sets id.
             *
             * @param id the id
             */
            public final void setId(int id) {
                this.id = id;
            }
        }
    }

    /**
     * The type Reg ex.
     */
    public final class RegEx {
        private PlusMinusData blackKeyword;
        private PlusMinusData marketingKeyword;
        private PlusMinusData linkUrl;
        private PlusMinusData phoneNumber;

        /**
         * Gets black keyword.
         *
         * @return the black keyword
         */
        public final PlusMinusData getBlackKeyword() {
            return this.blackKeyword;
        }

        /**
         * Gets link url.
         *
         * @return the link url
         */
        public final PlusMinusData getLinkUrl() {
            return this.linkUrl;
        }

        /**
         * Gets marketing keyword.
         *
         * @return the marketing keyword
         */
        public final PlusMinusData getMarketingKeyword() {
            return this.marketingKeyword;
        }

        /**
         * Gets phone number.
         *
         * @return the phone number
         */
        public final PlusMinusData getPhoneNumber() {
            return this.phoneNumber;
        }

        /**
         * Sets black keyword.
         *
         * @param blackKeyword the black keyword
         */
        public final void setBlackKeyword(PlusMinusData blackKeyword) {
            this.blackKeyword = blackKeyword;
        }

        /**
         * Sets link url.
         *
         * @param linkUrl the link url
         */
        public final void setLinkUrl(PlusMinusData linkUrl) {
            this.linkUrl = linkUrl;
        }

        /**
         * Sets marketing keyword.
         *
         * @param marketingKeyword the marketing keyword
         */
        public final void setMarketingKeyword(PlusMinusData marketingKeyword) {
            this.marketingKeyword = marketingKeyword;
        }

        /**
         * Sets phone number.
         *
         * @param phoneNumber the phone number
         */
        public final void setPhoneNumber(PlusMinusData phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        /**
         * The type Plus minus data.
         */
        public final class PlusMinusData {
            private PlusData[] plusData = new PlusData[0];
            private MinusData[] minusData = new MinusData[0];

            public final MinusData[] getMinusData() {
                return this.minusData;
            }

            public final PlusData[] getPlusData() {
                return this.plusData;
            }

            public final void setMinusData(MinusData[] minusData) {
                Intrinsics.checkNotNullParameter(minusData, "<set-?>");
                this.minusData = minusData;
            }

            public final void setPlusData(PlusData[] plusData) {
                Intrinsics.checkNotNullParameter(plusData, "<set-?>");
                this.plusData = plusData;
            }
        }

        /**
         * The type Plus data.
         */
        public final class PlusData {
            private int id;
            private String keywordName;

            private String regex;

            /**
             * Gets id.
             *
             * @return the id
             */
            public final int getId() {
                return this.id;
            }

            /**
             * Gets keyword name.
             *
             * @return the keyword name
             */
            public final String getKeywordName() {
                return this.keywordName;
            }

            /**
             * Gets regex.
             *
             * @return the regex
             */
            public final String getRegex() {
                return this.regex;
            }

            /**
             * Sets id.
             *
             * @param id the id
             */
            public final void setId(int id) {
                this.id = id;
            }

            /**
             * Sets keyword name.
             *
             * @param keywordName the keyword name
             */
            public final void setKeywordName(String keywordName) {
                this.keywordName = keywordName;
            }

            /**
             * Sets regex.
             *
             * @param regex the regex
             */
            public final void setRegex(String regex) {
                this.regex = regex;
            }
        }

        /**
         * The type Minus data.
         */
        public final class MinusData {
            private int id;

            /**
             * Gets id.
             *
             * @return the id
             */
            public final int getId() {
                return this.id;
            }

            /**
             * Sets id.
             *
             * @param id the id
             */
            public final void setId(int id) {
                this.id = id;
            }
        }
    }
}
