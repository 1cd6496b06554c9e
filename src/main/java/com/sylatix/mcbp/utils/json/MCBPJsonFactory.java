package com.sylatix.mcbp.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sylatix.mcbp.core.MobileDeviceInfo;
import com.sylatix.mcbp.core.lde.data.DcSuk;
import com.sylatix.mcbp.core.lde.data.mobilecheck.MobileCheckResponse;
import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP;
import com.sylatix.mcbp.mirabex.wspresponse.CampainResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ChangeMobilePinResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResAddHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResGetWaitingJobsResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResTransactionHistory;
import com.sylatix.mcbp.mirabex.wspresponse.SyncronizeResponse;
import com.sylatix.mcbp.remotemanagement.HCETokenResponse;
import com.sylatix.mcbp.remotemanagement.ProofContainer;
import com.sylatix.mcbp.remotemanagement.RegisterResult;
import com.sylatix.mcbp.remotemanagement.RemoteManagementInfo;
import com.sylatix.mcbp.remotemanagement.ServiceResponse;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;

import java.io.IOException;

/**
 * Reads and writes the JSON of the CMS and wallet service provider messages. Binary values
 * (ByteArray) travel as hexadecimal strings.
 */
public class MCBPJsonFactory {

	private static final MCBPJsonFactory INSTANCE = new MCBPJsonFactory();

	private final Gson gson = new GsonBuilder()
			.registerTypeHierarchyAdapter(ByteArray.class, new TypeAdapter<ByteArray>() {
				@Override
				public void write(JsonWriter out, ByteArray value) throws IOException {
					if (value == null) {
						out.nullValue();
					} else {
						out.value(value.getHexString());
					}
				}

				@Override
				public ByteArray read(JsonReader in) throws IOException {
					if (in.peek() == JsonToken.NULL) {
						in.nextNull();
						return null;
					}
					return ByteArrayFactory.getInstance().fromHexString(in.nextString());
				}
			})
			.create();

	public static MCBPJsonFactory getInstance() {
		return INSTANCE;
	}

	public Gson getGson() {
		return gson;
	}

	private <T> T read(ByteArray content, Class<T> type) {
		return gson.fromJson(content.getString(), type);
	}

	public ResAddHCECardResponse deserializeAddCard(ByteArray content) {
		return read(content, ResAddHCECardResponse.class);
	}

	public ResAddHCECardResponse deserializeDeleteCard(ByteArray content) {
		return read(content, ResAddHCECardResponse.class);
	}

	public ResAddHCECardResponse deserializeUpdateHCECardLimit(ByteArray content) {
		return read(content, ResAddHCECardResponse.class);
	}

	public CampainResponse deserializeCampainResponse(ByteArray content) {
		return read(content, CampainResponse.class);
	}

	public ChangeMobilePinResponse deserializeChangeMobilePIN(ByteArray content) {
		return read(content, ChangeMobilePinResponse.class);
	}

	public ResHCECardResponse deserializeHCECards(ByteArray content) {
		return read(content, ResHCECardResponse.class);
	}

	public ResTransactionHistory deserializeTransactionHistory(ByteArray content) {
		return read(content, ResTransactionHistory.class);
	}

	public ResGetWaitingJobsResponse deserializeWaitingJobs(ByteArray content) {
		return read(content, ResGetWaitingJobsResponse.class);
	}

	public SyncronizeResponse deserializeIsCardSyncronized(ByteArray content) {
		return read(content, SyncronizeResponse.class);
	}

	public RegisterResult deserializeRegister(ByteArray content) {
		return read(content, RegisterResult.class);
	}

	public HCETokenResponse deserializeHCETokenResponse(String content) {
		return gson.fromJson(content, HCETokenResponse.class);
	}

	public DC_CP deserializeCardProfile(ByteArray content) {
		return read(content, DC_CP.class);
	}

	public RemoteManagementInfo deserializeRemMgtInfo(ByteArray content) {
		return read(content, RemoteManagementInfo.class);
	}

	public DcSuk deserializeSUK(String content) {
		return gson.fromJson(content, DcSuk.class);
	}

	public String[] deserializeStringArray(String content) {
		return gson.fromJson(content, String[].class);
	}

	public String serializeMobileDeviceInfo(MobileDeviceInfo info) {
		return gson.toJson(info);
	}

	public String serializeMobileCheckResponse(MobileCheckResponse response) {
		return gson.toJson(response);
	}

	public String serializeProofContainer(ProofContainer container) {
		return gson.toJson(container);
	}

	public String serializeServiceResponse(ServiceResponse response) {
		return gson.toJson(response);
	}
}
