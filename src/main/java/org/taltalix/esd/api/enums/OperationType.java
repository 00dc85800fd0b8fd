/*
 * Maps each operation to the URL path segment that buildAsp3Url appends directly. ofName does the
 * reverse lookup on the exact segment, for example "/di" gives DI, and returns NOT_SUPPORTED for
 * anything else.
 */
package org.taltalix.esd.api.enums;

public enum OperationType {

    AI("/ai"),

    AO("/ao"),

    DI("/di"),

    DO("/do"),

    NOT_SUPPORTED("");

    private String name;

    OperationType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Null or unknown input matches nothing and falls through to NOT_SUPPORTED; "" also yields
     * NOT_SUPPORTED because that constant's name is empty.
     */
    public static OperationType ofName(String name) {
        for (OperationType operationType : OperationType.values()) {
            if (operationType.name.equals(name)) {
                return operationType;
            }
        }
        return NOT_SUPPORTED;
    }
}
