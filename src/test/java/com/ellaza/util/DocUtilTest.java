/*
 * Builds one-field Lucene documents and checks how DocUtil reads a field as text, double or int.
 * It also checks what each reader returns when the field or the document is missing, or when the
 * text does not parse.
 */
package com.ellaza.util;

import static org.junit.Assert.assertEquals;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.StoredField;
import org.junit.Test;

public class DocUtilTest {

	/**
	 * Stores the value as a string field, so every numeric read in these tests goes through text
	 * parsing.
	 */
	private static Document doc(String name, String value) {
		Document doc = new Document();
		doc.add(new StoredField(name, value));
		return doc;
	}

	@Test
	public void readsAFieldAsTextDoubleAndInt() {
		assertEquals("北京", DocUtil.getValue(doc("city", "北京"), "city"));
		assertEquals(12.5, DocUtil.getDouble(doc("price", "12.5"), "price"), 0);
		assertEquals(12.5, DocUtil.parseDouble(doc("price", "12.5"), "price"), 0);
		assertEquals(7, DocUtil.parseInt(doc("count", "7"), "count"));
	}

	@Test
	public void aMissingFieldGivesEmptyTextAndZero() {
		Document doc = doc("city", "北京");
		assertEquals("", DocUtil.getValue(doc, "price"));
		// A null document reads like a document without the field and gives empty text.
		assertEquals("", DocUtil.getValue(null, "price"));
		assertEquals(0, DocUtil.getDouble(doc, "price"), 0);
		assertEquals(0, DocUtil.parseDouble(doc, "price"), 0);
		assertEquals(0, DocUtil.parseInt(doc, "price"));
	}

	@Test
	public void aMalformedFieldGivesZero() {
		Document doc = doc("price", "1.5x");
		assertEquals(0, DocUtil.getDouble(doc, "price"), 0);
		assertEquals(0, DocUtil.parseDouble(doc, "price"), 0);
		// An int field holding "1.5" gives 0, not a truncated 1.
		assertEquals(0, DocUtil.parseInt(doc("count", "1.5"), "count"));
	}
}
