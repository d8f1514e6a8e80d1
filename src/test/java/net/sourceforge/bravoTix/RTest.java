/*
 * Checks the generated resource class by reflection: ids across all nested types except styleable
 * are unique, each type has its own upper 16-bit prefix under top byte 0x7f, styleable arrays
 * ascend, and styleable index fields point at their attr.
 */
package net.sourceforge.bravoTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

	@Test
	public void eachTypeHasItsOwnPrefixAndNoTwoResourcesShareAnId() throws Exception {
		// Both maps span all types, so clashes between types are caught too.
		Map<Integer, String> typeOfPrefix = new HashMap<>();
		Map<Integer, String> resourceOfId = new HashMap<>();
		for (Class<?> type : R.class.getClasses()) {
			if (type == R.styleable.class) {
				continue;
			}
			Integer prefix = null;
			for (Field field : type.getFields()) {
				String resource = type.getSimpleName() + "/" + field.getName();
				int id = field.getInt(null);
				assertEquals(resource, 0x7f, id >>> 24);
				if (prefix == null) {
					// The first field fixes the type's prefix, e.g. 0x7f040012 gives 0x7f04.
					prefix = id >>> 16;
					// put returns the type already owning this prefix, or null if none does.
					String other = typeOfPrefix.put(prefix, type.getSimpleName());
					assertEquals("prefix of " + resource, null, other);
				}
				assertEquals("prefix of " + resource, (int) prefix, id >>> 16);
				String other = resourceOfId.put(id, resource);
				assertEquals("id of " + resource, null, other);
			}
		}
	}

	@Test
	public void eachStyleableIndexHoldsItsAttrInAnAscendingArray() throws Exception {
		for (Field field : R.styleable.class.getFields()) {
			if (field.getType() == int[].class) {
				int[] attrs = (int[]) field.get(null);
				for (int i = 1; i < attrs.length; i++) {
					assertTrue(field.getName() + " ascending at " + i, attrs[i - 1] < attrs[i]);
				}
				continue;
			}
			// A name like View_attr splits at the first underscore; limit 2 keeps later
			// underscores in the attr name.
			String[] viewAndAttr = field.getName().split("_", 2);
			int[] attrs = (int[]) R.styleable.class.getField(viewAndAttr[0]).get(null);
			int attr = R.attr.class.getField(viewAndAttr[1]).getInt(null);
			// The index field's value, used as a position in the array, must hold that attr's id.
			assertEquals(field.getName(), attr, attrs[field.getInt(null)]);
		}
	}
}
