/*
 * Turns a JSON reply into an ApiResponse by reading its "status" text: "ok" yields a successful
 * response, "fail" yields an error response built from the integer at err.code, and any other
 * status text throws.
 */
package org.taltalix.esd.api.response;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.logging.Logger;

import org.taltalix.esd.api.enums.ResponseStatus;

public class ResponseDeserializer extends StdDeserializer<ApiResponse>{
	private static final Logger log = Logger.getLogger( ResponseDeserializer.class.getName() );
	
	/**
	 * Each call builds a new deserializer bound to ApiResponse.
	 */
	public static synchronized ResponseDeserializer getInstance()
	{
		return new ResponseDeserializer(ApiResponse.class);
	}
	
	public ResponseDeserializer() {
		this(null);
	}
	
	public ResponseDeserializer(Class<?> vc) {
		super(vc);
	}

	@Override
	public ApiResponse deserialize(JsonParser jp, DeserializationContext ctxt)
			throws IOException {
		JsonNode node = jp.getCodec().readTree(jp);
		JsonNode statusNode = node.get("status");
		JsonNode errNode = node.get("err");

		// Status is read outside the try, so an unknown status propagates as an unwrapped
		// RuntimeException.
		ResponseStatus status = getStatus(statusNode);
		
		try {
			switch (status) {
			case ok:
				return SuccessfulResponse.getInstance();
			// Only fail reaches here; intValue gives 0 if code is not numeric.
			default:
				return ErrorResponse.getInstance(errNode.get("code").intValue());
			}
		} catch (Exception ex) {
			log.info(String.format("response content: %n%s",node));
			throw new IOException(ex);
		}
	}
	
	private ResponseStatus getStatus(JsonNode statusNode)
	{
		if (ResponseStatus.ok.toString().equals(statusNode.textValue()))
			return ResponseStatus.ok;
		
		if (ResponseStatus.fail.toString().equals(statusNode.textValue()))
			return ResponseStatus.fail;
	
		throw new RuntimeException(String.format("status not supported: %s", statusNode.textValue()));
	}
}
