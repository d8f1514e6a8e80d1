/*
 * Prints each command-line argument, given as type/name, with the value of that resource field in
 * hex; int array values print as a bracketed list.
 */
import java.util.Arrays;
import java.util.stream.Collectors;

public class ResourceLookup {
	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			// Limit 2 keeps later slashes in the name; an argument without a slash fails on index
			// 1.
			String[] typeAndName = arg.split("/", 2);
			Object value = Class.forName("net.sourceforge.bravoTix.R$" + typeAndName[0]).getField(typeAndName[1]).get(null);
			System.out.println(arg + " = " + (value instanceof int[] attrs
					? Arrays.stream(attrs).mapToObj(ResourceLookup::hex).collect(Collectors.joining(", ", "[", "]"))
					: hex((Integer) value)));
		}
	}

	static String hex(int id) {
		// Pads to eight hex digits, so 0x7f01 prints as 0x00007f01.
		return String.format("0x%08x", id);
	}
}
