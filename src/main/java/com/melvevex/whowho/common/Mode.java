/*
 * Lists the app's modes and maps each to a class-name string beginning ".atv.main.". Most modes
 * use "Atv" plus their own constant name. The rest have a fixed spelling; for example, SECOM gives
 * ".atv.main.AtvSecom" and SMM336K gives ".atv.main.AtvSenior".
 */
package com.melvevex.whowho.common;

public enum Mode {
    WHOWHO, BUNKER, SECOM, MMOBILE, SMARTEL, EYESMOBILE, EBC, KT, NRM, KTT, SON, CHT, KTP, HMC, DRM, PIN, FRT, ONE, S1A, MGM, POS, JCT, ZZZ, KCS, KIS, WNS, HPM, GWM, UNC, MCK, ACN, FDN, EVK,
    CNT, SSN, INL, ENX, NRC, HSN, OST, SRO, CJH, GHS, PMO, KBM, YLL, NZT, SKY,
    SAT, APS,
    SMT,
    KCA,
    LIT,

    GOVERNMENT,
    FINANCE,
    SMM336K,
    SENIOR,
    SENIOR_TEST,
    GGF,
    PNT,
    PNL,
    INS,
    KTC,
    OPS,
    ;


    public final String getComponentClassName() {

        // Switches on the constant's name string rather than the constant itself. Renaming a
        // constant therefore still compiles, but it silently moves that constant to the default
        // branch.
        switch (name()) {

            case "WHOWHO":

                return ".atv.main.AtvIntro";

            case "KT":
            case "EBC":
            case "NRM":
            case "SON":
            case "CHT":
            case "KTP":
            case "HMC":
            case "DRM":
            case "PIN":
            case "FRT":
            case "ONE":
            case "S1A":
            case "MGM":
            case "POS":
            case "JCT":
            case "ZZZ":
            case "KCS":
            case "KIS":
            case "WNS":
            case "HPM":
            case "GWM":
            case "UNC":
            case "MCK":
            case "ACN":
            case "FDN":
            case "KBM":
            case "NZT":
            case "KCA":
            case "GGF":
                // Built from the name; for example, KBM gives ".atv.main.AtvKBM". The later groups
                // for SSN, KTC and OPS return this same form.
                return ".atv.main.Atv" + name();


            case "BUNKER":

                return ".atv.main.AtvBunker";

            case "SSN":
            case "HSN":
            case "OST":
            case "ENX":
            case "INL":
            case "NRC":
            case "SRO":
            case "CJH":
            case "GHS":
            case "PMO":
            case "YLL":
            case "CNT":
            case "SKY":

            case "PNT":
            case "PNL":

            case "APS":

            case "LIT":

                return ".atv.main.Atv" + name();

            case "SAT":

                return ".atv.main.AtvSAT";

            case "SECOM":

                return ".atv.main.AtvSecom";

            case "EYESMOBILE":

                return ".atv.main.AtvEyesMobile";

            case "MMOBILE":

                return ".atv.main.AtvMmobile";

            case "SMARTEL":

                return ".atv.main.AtvSmartel";

            case "EVK":
                return ".atv.main.AtvEVK";

            case "SMT":
                return ".atv.main.AtvSMT";

            case "KTT":
                return ".atv.main.AtvKTT";

            case "GOVERNMENT":
                return ".atv.main.AtvGovernment";

            case "FINANCE":
                return ".atv.main.AtvFinance";

            case "SMM336K":
                return ".atv.main.AtvSenior";


            case "SENIOR":
                return ".atv.main.AtvSenior2";

            case "SENIOR_TEST":
                return ".atv.main.AtvSenior_test_user";
            case "KTC":
            case "INS":
                return ".atv.main.Atv" + name();

            case "OPS":
                return ".atv.main.Atv" + name();

            // Every current constant has a case above, so this fallback applies only to a constant
            // added or renamed without a matching case.
            default:

                return ".atv.main.AtvIntroUnknown";

        }


    }

}
