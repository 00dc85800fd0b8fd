/*
 * Checks the endpoint path templates and the URL builders in ApiConstant: asp3 paths take only a
 * tgId placeholder, asp4 paths for ai, di, do and ao take qseId before tgId, and among these
 * templates asp2 appears only for di.
 */
package org.taltalix.esd.api.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.taltalix.esd.api.enums.OperationType;

class ApiConstantTest {

    @Test
    void templatesNameEachEndpoint() {
        assertEquals("/asp3/echo/{knock}", ApiConstant.URL_ASP3_ECHO);
        assertEquals("/asp4/echo/{knock}", ApiConstant.URL_ASP4_ECHO);
        assertEquals("/asp3/qse", ApiConstant.URL_ASP3_QSE);
        assertEquals("/asp4/qse", ApiConstant.URL_ASP4_QSE);
        assertEquals("/asp3/ai/{tgId}", ApiConstant.URL_ASP3_AI_WITH_TGID);
        assertEquals("/asp4/ai/{qseId}/{tgId}", ApiConstant.URL_ASP4_AI_WITH_TGID);
        assertEquals("/asp2/di/{tgId}", ApiConstant.URL_ASP2_DI_WITH_TGID);
        assertEquals("/asp3/di/{tgId}", ApiConstant.URL_ASP3_DI_WITH_TGID);
        assertEquals("/asp4/di/{qseId}/{tgId}", ApiConstant.URL_ASP4_DI_WITH_TGID);
        assertEquals("/asp3/do/{tgId}", ApiConstant.URL_ASP3_DO_WITH_TGID);
        assertEquals("/asp4/do/{qseId}/{tgId}", ApiConstant.URL_ASP4_DO_WITH_TGID);
        assertEquals("/asp3/ao/{tgId}", ApiConstant.URL_ASP3_AO_WITH_TGID);
        assertEquals("/asp4/ao/{qseId}/{tgId}", ApiConstant.URL_ASP4_AO_WITH_TGID);
    }

    @Test
    void buildersFillThePath() {
        assertEquals("http://host/asp3/ao/7", ApiConstant.buildAsp3Url("http://host", OperationType.AO, 7));
        // With NOT_SUPPORTED the operation segment drops out, so the id follows the version
        // segment directly.
        assertEquals("http://host/asp3/7", ApiConstant.buildAsp3Url("http://host", OperationType.NOT_SUPPORTED, 7));
        // buildTgIdParam puts a slash before its value, as the null case below also shows, so the
        // concatenated pieces give a complete path.
        assertEquals("/asp4/ai/Q1/7", ApiConstant.URL_VERSION_ASP4 + ApiConstant.URL_OPERATION_AI
                + ApiConstant.buildQseIdParam("Q1") + ApiConstant.buildTgIdParam("7"));
        // A null tgId is not rejected; it is concatenated as the text null.
        assertEquals("/null", ApiConstant.buildTgIdParam(null));
    }
}
