/*
 * Checks the JSON shape of each request type by turning it into a Jackson tree with a plain
 * ObjectMapper and reading fields by name. It covers AI reports, whose base entries pair a
 * resource id and service type with value lists; the timestamp split in setTimestamp; Boolean
 * flags in DI and DO groups; numeric AO targets; and the AFC report. Tests share only the mapper,
 * so each one builds its own requests.
 */
package org.taltalix.esd.api.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.taltalix.esd.api.enums.ServiceType;
import org.taltalix.esd.api.request.afc.AfcRequest;
import org.taltalix.esd.api.request.trial.DnpAiRequest;
import org.taltalix.esd.api.request.trial.DnpAiRequest.DnpAiBase;
import org.taltalix.esd.api.request.trial.DnpAoRequest;
import org.taltalix.esd.api.request.trial.DnpDRegRequest;
import org.taltalix.esd.api.request.trial.DnpDiRequest;
import org.taltalix.esd.api.request.trial.DnpDoRequest;
import org.taltalix.esd.api.request.trial.DnpEDRegRequest;
import org.taltalix.esd.api.request.trial.DnpSRegRequest;
import org.taltalix.esd.api.request.trial.DnpSrRequest;
import org.taltalix.esd.api.request.trial.DnpSupRequest;

class RequestJsonTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * valueToTree runs the normal serializers into a tree, so tests read fields by name instead of
     * comparing JSON strings.
     */
    private JsonNode json(Object request) {
        return mapper.valueToTree(request);
    }

    /**
     * Index 0 is the high part and index 1 the low part, the order setTimestamp reads them in:
     * timestamp(1, 2) gives timestampL 2.0.
     */
    private static long[] timestamp(long high, long low) {
        return new long[] {high, low};
    }

    @Test
    void aiReportCarriesEachServiceTypeAndItsValues() {
        DnpDRegRequest.AiRequestValue dreg = DnpDRegRequest.AiRequestValue.builder().recordOrder(1).frequency(60.01).build();
        dreg.setTimestamp(timestamp(1, 2));
        // buildDnpDRegRequest sets resourceId and the dreg service type; the second, empty value
        // is kept, so value holds two entries.
        JsonNode report = json(DnpAiRequest.<DnpDRegRequest.AiRequestValue>builder().reportTime(1000L)
                .list(List.of(DnpDRegRequest.buildDnpDRegRequest(11, List.of(dreg, new DnpDRegRequest.AiRequestValue()))))
                .build());
        assertEquals(1000, report.get("reportTime").asLong());
        JsonNode base = report.get("list").get(0);
        assertEquals(11, base.get("resourceId").asInt());
        assertEquals("dreg", base.get("serviceType").asText());
        assertEquals(2, base.get("value").size());
        assertEquals(60.01, base.get("value").get(0).get("frequency").asDouble());
        // The low element of timestamp(1, 2) arrives as a double.
        assertEquals(2.0, base.get("value").get(0).get("timestampL").asDouble());

        DnpSrRequest.AiRequestValue sr = DnpSrRequest.AiRequestValue.builder().soc(80.0).build();
        assertEquals("sr", json(DnpSrRequest.buildDnpSrRequest(12, List.of(sr))).get("serviceType").asText());

        // Bases can also be built directly, with the service type given as the enum's name string.
        DnpAiBase<DnpSRegRequest.AiRequestValue> sreg = DnpAiBase.<DnpSRegRequest.AiRequestValue>builder()
                .resourceId(13).serviceType(ServiceType.sReg.getName())
                .value(List.of(DnpSRegRequest.AiRequestValue.builder().activePower(5.5).build())).build();
        assertEquals(5.5, json(sreg).get("value").get(0).get("activePower").asDouble());
        DnpAiBase<DnpSupRequest.AiRequestValue> sup = DnpAiBase.<DnpSupRequest.AiRequestValue>builder()
                .resourceId(14).serviceType(ServiceType.SUP.getName())
                .value(List.of(DnpSupRequest.AiRequestValue.builder().m2Power(3.0).build())).build();
        assertEquals(3.0, json(sup).get("value").get(0).get("m2Power").asDouble());
    }

    @Test
    void setTimestampKeepsLow32BitsExceptInSup() {
        // 4294967297 is 2^32 + 1, so its low 32 bits are 1; 2147483648 is 2^31, whose low 32 bits
        // read as a signed int give -2147483648.
        long high = 4294967297L;
        long low = 2147483648L;
        DnpDRegRequest.AiRequestValue dreg = new DnpDRegRequest.AiRequestValue();
        dreg.setTimestamp(timestamp(high, low));
        DnpSRegRequest.AiRequestValue sreg = new DnpSRegRequest.AiRequestValue();
        sreg.setTimestamp(timestamp(high, low));
        DnpSrRequest.AiRequestValue sr = new DnpSrRequest.AiRequestValue();
        sr.setTimestamp(timestamp(high, low));
        // DReg, SReg and SR values all truncate the same way, so one loop checks the three.
        for (Double[] parts : List.of(new Double[] {dreg.getTimestampH(), dreg.getTimestampL()},
                new Double[] {sreg.getTimestampH(), sreg.getTimestampL()},
                new Double[] {sr.getTimestampH(), sr.getTimestampL()})) {
            assertEquals(1.0, parts[0]);
            assertEquals(-2147483648.0, parts[1]);
        }
        // SUP keeps each part whole, so both come back as the full values.
        DnpSupRequest.AiRequestValue sup = new DnpSupRequest.AiRequestValue();
        sup.setTimestamp(timestamp(high, low));
        assertEquals(4294967297.0, sup.getTimestampH());
        assertEquals(2147483648.0, sup.getTimestampL());
    }

    @Test
    void buildersLeaveFlagsNullWhileDefaultDiRequestsSetThemFalse() {
        // Builders set no default for Boolean flags, so an unset flag is null and not false.
        assertNull(DnpDRegRequest.DiRequest.builder().build().getStartService());
        assertNull(DnpSrRequest.DoRequest.builder().build().getBegin());

        JsonNode di = json(DnpDiRequest.builder().dreg(DnpDRegRequest.buildDefaultDiRequest())
                .edreg(DnpEDRegRequest.buildDefaultDiRequest()).sreg(DnpSRegRequest.buildDefaultDiRequest())
                .sr(DnpSrRequest.buildDefaultDiRequest()).sup(DnpSupRequest.buildDefaultDiRequest()).build());
        // Every field of every group must be a JSON false; the group's JSON is the failure
        // message, naming which default set is off.
        di.forEach(group -> group.forEach(flag -> assertTrue(flag.isBoolean() && !flag.booleanValue(), group.toString())));
    }

    @Test
    void diReportCarriesASetFlag() {
        // The no-argument constructor leaves each service group null, which Jackson writes as an
        // explicit JSON null.
        DnpDiRequest request = new DnpDiRequest();
        request.setSr(DnpSrRequest.buildDefaultDiRequest());
        // Turning one flag on leaves the default false in the others of its group.
        request.getSr().setResponseBegin(true);
        JsonNode di = json(request);
        assertTrue(di.get("sr").get("responseBegin").booleanValue());
        assertFalse(di.get("sr").get("responseEnd").booleanValue());
        assertTrue(di.get("dreg").isNull());
    }

    @Test
    void doReportCarriesEachService() {
        // The constructor is positional in the order dreg, sreg, edreg, sr, sup; the checks below
        // catch a swap because each flag sits under its own key.
        JsonNode request = json(new DnpDoRequest(DnpDRegRequest.DoRequest.builder().shift(true).build(),
                DnpSRegRequest.DoRequest.builder().consumeNotEnough(true).build(),
                DnpEDRegRequest.DoRequest.builder().charge(true).build(),
                DnpSrRequest.DoRequest.builder().begin(true).build(),
                DnpSupRequest.DoRequest.builder().end(true).build()));
        assertTrue(request.get("dreg").get("shift").booleanValue());
        assertTrue(request.get("sreg").get("consumeNotEnough").booleanValue());
        assertTrue(request.get("edreg").get("charge").booleanValue());
        assertTrue(request.get("sr").get("begin").booleanValue());
        assertTrue(request.get("sup").get("end").booleanValue());
    }

    @Test
    void aoReportCarriesEachService() {
        // AO targets and times are Long values and reach JSON as numbers.
        JsonNode request = json(DnpAoRequest.builder()
                .dreg(DnpDRegRequest.AoRequest.builder().freqTarget(60000L).shiftTime(200L).build())
                .sreg(DnpSRegRequest.AoRequest.builder().freqTarget(59950L).build())
                .edreg(DnpEDRegRequest.AoRequest.builder().chargeTarget(10L).chargeTime(30L).build())
                .sr(DnpSrRequest.AoRequest.builder().capacity(500L).build())
                .sup(DnpSupRequest.AoRequest.builder().endTime(99L).build()).build());
        assertEquals(200, request.get("dreg").get("shiftTime").asLong());
        assertEquals(59950, request.get("sreg").get("freqTarget").asLong());
        assertEquals(30, request.get("edreg").get("chargeTime").asLong());
        assertEquals(500, request.get("sr").get("capacity").asLong());
        assertEquals(99, request.get("sup").get("endTime").asLong());
    }

    @Test
    void afcReportCarriesSbspmTimeAndDRegValues() {
        // BigDecimal 12.50 is written as a number that reads back as 12.5, and the Date is written
        // as epoch milliseconds, Jackson's default.
        JsonNode request = json(AfcRequest.builder().id(3L).sbspm(new BigDecimal("12.50")).sbspmTime(new Date(1700000000000L))
                .list(List.of(DnpDRegRequest.AiRequestValue.builder().activePower(-1.5).build())).build());
        assertEquals(12.5, request.get("sbspm").asDouble());
        assertEquals(1700000000000L, request.get("sbspmTime").asLong());
        // The list holds DReg AI values, so the AFC report reuses that value type.
        assertEquals(-1.5, request.get("list").get(0).get("activePower").asDouble());
    }
}
