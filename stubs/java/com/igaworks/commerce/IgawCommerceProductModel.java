package com.igaworks.commerce;

import java.util.Map;

/** Stand-in for the IgaWorks analytics SDK (not served here): a purchased product, as logged. */
public final class IgawCommerceProductModel {

	private final String mText;

	private IgawCommerceProductModel(String text) { mText = text; }

	public static IgawCommerceProductModel create(String productID, String productName, double price, double discount,
			int quantity, IgawCommerce.Currency currency, IgawCommerceProductCategoryModel category, Map<String, String> extra) {
		// The extra map is ignored, and every other value is kept only as this text.
		return new IgawCommerceProductModel("{product " + productID + " name " + productName + " price " + price
				+ " discount " + discount + " quantity " + quantity + " " + currency + " category " + category + "}");
	}

	@Override
	public String toString() { return mText; }
}
