/*
 * Holds the REST path templates for the asp2, asp3 and asp4 API versions, each built by joining a
 * version prefix, an operation segment and placeholder variables. It also has helpers that build
 * concrete path segments from real ids. The asp4 templates put {qseId} before {tgId}, asp3
 * templates carry only {tgId}, and asp2 defines only the DI template.
 */
package org.taltalix.esd.api.constant;

import org.taltalix.esd.api.enums.OperationType;

public class ApiConstant {

    /**
     * Indexes 0 and 1, with the same values as the constants in DnpAiRequest.AbstractDnpAiValue.
     */
    public static final int INDEX_TIMESTAMP_H = 0;
    public static final int INDEX_TIMESTAMP_L = 1;

    // api version in URL
    public static final String URL_VERSION_ASP2 = "/asp2";
    public static final String URL_VERSION_ASP3 = "/asp3";
    public static final String URL_VERSION_ASP4 = "/asp4";

    // key variables and templates in URL
    public static final String KEY_VARIABLE_TGID = "tgId";
    public static final String URL_VARIABLE_TGID = "/{tgId}";

    public static final String KEY_VARIABLE_QSEID = "qseId";
    public static final String URL_VARIABLE_QSEID = "/{qseId}";

    public static final String KEY_VARIABLE_KNOCK = "knock";
    public static final String URL_VARIABLE_KNOCK = "/{knock}";

    // url: echo
    public static final String URL_OPERATION_ECHO = "/echo";
    /**
     * Resolves to "/asp3/echo/{knock}"; the placeholder name matches KEY_VARIABLE_KNOCK.
     */
    public static final String URL_ASP3_ECHO = URL_VERSION_ASP3 + URL_OPERATION_ECHO + URL_VARIABLE_KNOCK;
    public static final String URL_ASP4_ECHO = URL_VERSION_ASP4 + URL_OPERATION_ECHO + URL_VARIABLE_KNOCK;

    // url: qse
    public static final String URL_OPERATION_QSE = "/qse";
    public static final String URL_ASP3_QSE = URL_VERSION_ASP3 + URL_OPERATION_QSE;
    public static final String URL_ASP4_QSE = URL_VERSION_ASP4 + URL_OPERATION_QSE;

    // url: AI
    public static final String URL_OPERATION_AI = "/ai";
    public static final String URL_ASP3_AI_WITH_TGID = URL_VERSION_ASP3 + URL_OPERATION_AI + URL_VARIABLE_TGID;
    /**
     * The asp4 form adds the qseId level ahead of tgId, giving "/asp4/ai/{qseId}/{tgId}".
     */
    public static final String URL_ASP4_AI_WITH_TGID = URL_VERSION_ASP4 + URL_OPERATION_AI + URL_VARIABLE_QSEID + URL_VARIABLE_TGID;

    // url: DI
    public static final String URL_OPERATION_DI = "/di";
    public static final String URL_ASP2_DI_WITH_TGID = URL_VERSION_ASP2 + URL_OPERATION_DI + URL_VARIABLE_TGID;
    public static final String URL_ASP3_DI_WITH_TGID = URL_VERSION_ASP3 + URL_OPERATION_DI + URL_VARIABLE_TGID;
    public static final String URL_ASP4_DI_WITH_TGID = URL_VERSION_ASP4 + URL_OPERATION_DI + URL_VARIABLE_QSEID + URL_VARIABLE_TGID;

    // url: DO
    public static final String URL_OPERATION_DO = "/do";
    public static final String URL_ASP3_DO_WITH_TGID = URL_VERSION_ASP3 + URL_OPERATION_DO + URL_VARIABLE_TGID;
    public static final String URL_ASP4_DO_WITH_TGID = URL_VERSION_ASP4 + URL_OPERATION_DO + URL_VARIABLE_QSEID + URL_VARIABLE_TGID;

    // url: AO
    public static final String URL_OPERATION_AO = "/ao";
    public static final String URL_ASP3_AO_WITH_TGID = URL_VERSION_ASP3 + URL_OPERATION_AO + URL_VARIABLE_TGID;
    public static final String URL_ASP4_AO_WITH_TGID = URL_VERSION_ASP4 + URL_OPERATION_AO + URL_VARIABLE_QSEID + URL_VARIABLE_TGID;

    /**
     * Prefixes the value with a slash, so "7" becomes "/7"; a null id gives "/null".
     */
    public static final String buildTgIdParam(String tgId) {
        return String.format("/%s", tgId);
    }

    public static final String buildQseIdParam(String qseId) {
        return String.format("/%s", qseId);
    }

    /**
     * OperationType names already start with a slash, so baseUrl "B", DI and tgId 5 give
     * "B/asp3/di/5"; NOT_SUPPORTED has an empty name and gives "B/asp3/5".
     */
    public static final String buildAsp3Url(String baseUrl, OperationType operationType, Integer tgId) {
        return baseUrl + URL_VERSION_ASP3 + operationType.getName() + "/" + tgId;
    }


}
