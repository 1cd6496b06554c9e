package com.sylatix.mcbp.remotemanagement;

/**
 * The remote management services that a CMS token can request, and their wire ids.
 */
public class ServiceRequestUtils {

	public enum ServiceRequestEnum {
		PROVISIONCP("1"),
		PROVISIONSUK("2"),
		DELETE("3"),
		SUSPEND("4"),
		RESUME("5"),
		CHANGEMOBILEPIN("6"),
		RESETMPA("7"),
		GETDEVICEINFORMATION("8"),
		UNKNOWN("");

		private final String serviceId;

		ServiceRequestEnum(String serviceId) {
			this.serviceId = serviceId;
		}

		public String getServiceId() {
			return serviceId;
		}
	}

	/** The service that the id names; UNKNOWN for an id that names none. */
	public static ServiceRequestEnum getServiceRequestIntValue(String serviceId) {
		for (ServiceRequestEnum value : ServiceRequestEnum.values()) {
			if (value != ServiceRequestEnum.UNKNOWN && value.serviceId.equals(serviceId)) {
				return value;
			}
		}
		return ServiceRequestEnum.UNKNOWN;
	}
}
