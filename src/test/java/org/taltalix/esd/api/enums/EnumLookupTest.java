/*
 * Checks lookups from text or code to enum constants, each of which falls back to NOT_SUPPORTED
 * instead of throwing when nothing matches.
 */
package org.taltalix.esd.api.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EnumLookupTest {

    @Test
    void operationTypeMatchesThePathForm() {
        assertEquals(OperationType.DI, OperationType.ofName("/di"));
        // OperationType names carry the leading slash of their path segment, so a bare di matches
        // nothing.
        assertEquals(OperationType.NOT_SUPPORTED, OperationType.ofName("di"));
        assertEquals(OperationType.NOT_SUPPORTED, OperationType.ofName(null));
    }

    @Test
    void serviceTypeByNameAndCode() {
        assertEquals(ServiceType.E_dReg, ServiceType.ofName("edreg"));
        assertEquals(ServiceType.AFC, ServiceType.ofName("AFC"));
        assertEquals(ServiceType.NOT_SUPPORTED, ServiceType.ofName("DREG"));
        assertEquals(ServiceType.SUP, ServiceType.ofCode(5));
        assertEquals(ServiceType.NOT_SUPPORTED, ServiceType.ofCode(99));
        assertEquals(ServiceType.NOT_SUPPORTED, ServiceType.ofCode(null));
    }
}
