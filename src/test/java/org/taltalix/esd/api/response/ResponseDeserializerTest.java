/*
 * Checks that ResponseDeserializer picks the reply type from the status field: ok gives a reply
 * without err, fail requires err.code, and any other status is refused. Fields it does not need,
 * such as data or msg, do not cause an error.
 */
package org.taltalix.esd.api.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.taltalix.esd.api.enums.ResponseStatus;

class ResponseDeserializerTest {

    /**
     * The deserializer is registered for the ApiResponse interface so readValue with that type
     * goes through it.
     */
    private final ObjectMapper mapper = new ObjectMapper()
            .registerModule(new SimpleModule().addDeserializer(ApiResponse.class, ResponseDeserializer.getInstance()));

    private ApiResponse read(String json) throws IOException {
        return mapper.readValue(json, ApiResponse.class);
    }

    @Test
    void readsOkAndFailReplies() throws IOException {
        ApiResponse ok = read("{\"status\":\"ok\",\"data\":{\"x\":1}}");
        assertEquals(ResponseStatus.ok, ok.getStatus());
        assertNull(ok.getErr());
        ApiResponse fail = read("{\"status\":\"fail\",\"err\":{\"code\":401,\"msg\":\"denied\"}}");
        assertEquals(ResponseStatus.fail, fail.getStatus());
        assertEquals(401, fail.getErr().getCode());
    }

    @Test
    void writtenRepliesReadBackTheSame() throws IOException {
        // Round trip: the written status and err code of both reply classes read back unchanged.
        assertEquals(ResponseStatus.ok, read(mapper.writeValueAsString(SuccessfulResponse.getInstance())).getStatus());
        ApiResponse fail = read(mapper.writeValueAsString(ErrorResponse.getInstance(7)));
        assertEquals(ResponseStatus.fail, fail.getStatus());
        assertEquals(7, fail.getErr().getCode());
    }

    @Test
    void failWithoutErrCodeIsAnIOException() {
        // A missing err object and an empty one both fail as IOException, not as a null code.
        assertThrows(IOException.class, () -> read("{\"status\":\"fail\"}"));
        assertThrows(IOException.class, () -> read("{\"status\":\"fail\",\"err\":{}}"));
    }

    @Test
    void unknownStatusIsNotSupported() {
        // The unknown status is reported as a RuntimeException whose message quotes the status
        // text.
        RuntimeException ex = assertThrows(RuntimeException.class, () -> read("{\"status\":\"pending\"}"));
        assertEquals("status not supported: pending", ex.getMessage());
    }
}
