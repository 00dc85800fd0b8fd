/*
 * Runnable demo: prints an asp3 AI URL, builds an AI report holding one DReg resource with two
 * samples and prints its JSON, then reads an ok and a fail reply through a mapper that routes
 * ApiResponse to ResponseDeserializer, printing each status with its error code.
 */
package org.taltalix.esd.api.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.List;

import org.taltalix.esd.api.constant.ApiConstant;
import org.taltalix.esd.api.enums.OperationType;
import org.taltalix.esd.api.request.trial.DnpAiRequest;
import org.taltalix.esd.api.request.trial.DnpDRegRequest;
import org.taltalix.esd.api.response.ApiResponse;
import org.taltalix.esd.api.response.ResponseDeserializer;

/**
 * Builds an AI report URL and payload and reads two platform replies.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        System.out.println(ApiConstant.buildAsp3Url("https://asp.example", OperationType.AI, 42));

        DnpDRegRequest.AiRequestValue first = DnpDRegRequest.AiRequestValue.builder()
                .recordOrder(1).recordTime(1765950000L).frequency(60.01).activePower(120.5).soc(75.0).build();
        // setTimestamp is called after build and takes a two-element array, high part first and
        // low part second, which it splits into timestampH and timestampL.
        first.setTimestamp(new long[] {0L, 1765950000L});
        DnpDRegRequest.AiRequestValue second = DnpDRegRequest.AiRequestValue.builder()
                .recordOrder(2).recordTime(1765950001L).frequency(59.98).activePower(-80.0).soc(74.9).build();
        second.setTimestamp(new long[] {0L, 1765950001L});
        DnpAiRequest<DnpDRegRequest.AiRequestValue> report = DnpAiRequest.<DnpDRegRequest.AiRequestValue>builder()
                .reportTime(1765950002L)
                .list(List.of(DnpDRegRequest.buildDnpDRegRequest(1, List.of(first, second))))
                .build();
        // Without this module Jackson cannot read the ApiResponse interface, since it has no
        // concrete type to build.
        ObjectMapper mapper = new ObjectMapper()
                .registerModule(new SimpleModule().addDeserializer(ApiResponse.class, ResponseDeserializer.getInstance()));
        System.out.println(mapper.writeValueAsString(report));

        for (String reply : List.of("{\"status\":\"ok\"}", "{\"status\":\"fail\",\"err\":{\"code\":403}}")) {
            ApiResponse response = mapper.readValue(reply, ApiResponse.class);
            // An ok reply has no err, so a dash is printed in place of the code.
            System.out.println(response.getStatus() + " " + (response.getErr() == null ? "-" : response.getErr().getCode()));
        }
    }
}
