package com.igaworks.commerce;

/** Stand-in for the IgaWorks analytics SDK (not served here): a product's category. */
public final class IgawCommerceProductCategoryModel {

	private final String mName;

	private IgawCommerceProductCategoryModel(String name) { mName = name; }

	public static IgawCommerceProductCategoryModel create(String name) { return new IgawCommerceProductCategoryModel(name); }

	@Override
	public String toString() { return mName; }
}
