package com.igaworks.commerce;

/** Stand-in for the IgaWorks analytics SDK (not served here). */
public final class IgawCommerce {

	public enum Currency { KR_KRW }

	public enum IgawPaymentMethod { MobilePayment }
}
