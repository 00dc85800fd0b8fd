/*
 * Pairs each service with a string name and a numeric code. ofName and ofCode scan the constants
 * in order and return NOT_SUPPORTED, whose code is -1, when nothing matches.
 */
package org.taltalix.esd.api.enums;

public enum ServiceType {

    AFC("AFC", 1),

    dReg("dreg", 2),
    sReg("sreg", 3),
    SR("sr", 4),
    SUP("sup", 5),
    E_dReg("edreg", 6),
    // not supported service
    NOT_SUPPORTED("NOT_SUPPORTED", -1);

    private String name;

    private Integer code;

    private ServiceType(String name, Integer code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public Integer getCode() {
        return this.code;
    }

    /**
     * Matching is case-sensitive: "AFC" matches AFC but "afc" does not, while dReg only matches
     * "dreg".
     */
    public static ServiceType ofName(String name) {
        for (ServiceType type : ServiceType.values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return NOT_SUPPORTED;
    }

    /**
     * Integer.equals handles a null argument, which falls through to NOT_SUPPORTED.
     */
    public static ServiceType ofCode(Integer code) {
        for (ServiceType type : ServiceType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return NOT_SUPPORTED;
    }
}
