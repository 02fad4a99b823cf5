package com.duowan.mobile.aar;

/**
 * Automatically generated BuildConfig class.
 */
public final class BuildConfig {
    /** Default application ID. */
    public static final String APPLICATION_ID = "com.duowan.mobile.aar";
    /** Build type name. */
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    /** Build flavor name. */
    public static final String FLAVOR = "";
    /** Default version code. */
    public static final int VERSION_CODE = 6572;
    /** Default version name. */
    public static final String VERSION_NAME = "5.0.1-SNAPSHOT";

    public static final String BASEAPI_VER = "5.91.1-SNAPSHOT";
    /** Git branch name. */
    public static final String BRANCH = "unionyy-android";
    public static final String BUILD = "20201116-6572-r608a8ae0945408dc4155b0f946011bd1642b7e98";
    public static final String YYSDK_VER = "1.16.0-dora-6572-debug";

    public static final String[] KINDS_INJECT_NAME_ARRAY = {
            "unionyyandroidKINDSunionyyandroid",
            "unionyyandroidKINDSanchortask",
            "unionyyandroidKINDSbaseapi",
            "unionyyandroidKINDSchannelpkannotation",
            "unionyyandroidKINDSchannelpkcompiler",
            "unionyyandroidKINDSchannelpkcoremodule",
            "unionyyandroidKINDSchannelpkcreategift",
            "unionyyandroidKINDScommonsdk",
            "unionyyandroidKINDScrash_support",
            "unionyyandroidKINDSdemo",
            "unionyyandroidKINDSdoraemonkit",
            "unionyyandroidKINDSfakesmall",
            "unionyyandroidKINDSframework",
            "unionyyandroidKINDSheytapapi",
            "unionyyandroidKINDSliveannotation",
            "unionyyandroidKINDSliveapi",
            "unionyyandroidKINDSlivecompiler",
            "unionyyandroidKINDSlivetemplate",
            "unionyyandroidKINDSlivevote",
            "unionyyandroidKINDSmainannotation",
            "unionyyandroidKINDSmainapi",
            "unionyyandroidKINDSmaincompiler",
            "unionyyandroidKINDSmpapi",
            "unionyyandroidKINDSopensdk",
            "unionyyandroidKINDSpackagevivoaar",
            "unionyyandroidKINDSplugin_ent_live_core",
            "unionyyandroidKINDSpluginunionbase",
            "unionyyandroidKINDSpluginunionchannelpk",
            "unionyyandroidKINDSpluginunionlive",
            "unionyyandroidKINDSpluginunionmain",
            "unionyyandroidKINDSpull_to_refresh",
            "unionyyandroidKINDSsdkwrapper",
            "unionyyandroidKINDSunionfansclub",
            "unionyyandroidKINDSunionmedal",
            "unionyyandroidKINDSunionrevenuebase",
            "unionyyandroidKINDSunionsdk",
            "unionyyandroidKINDSvivo",
            "unionyyandroidKINDSvivoapi",
            "unionyyandroidKINDSyymobile_core"
    };

    public static final boolean IS_DEBUG_PACKAGE = false;
}
