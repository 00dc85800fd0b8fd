package org.taltalix.esd.api.enums;

/**
 * ASP Platform response status
 */
public enum ResponseStatus {
    /**
     * Lower-case constants, so name() yields "ok" and "fail" as written.
     */
    ok,

    fail
}
