package com.welrolin.jncworld;

/** Build settings, written by the build from the pom's properties. */
public final class BuildConfig {
    /** The API hosts the app accepts. */
    public static final String[] HOST = {"${api.host}"};
    /** The base URL of the REST API. */
    public static final String API_URL = "${api.url}";
}
