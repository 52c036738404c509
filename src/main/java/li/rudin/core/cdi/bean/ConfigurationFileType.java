package li.rudin.core.cdi.bean;

/**
 * {@link ConfigurationFileType} specifies the kind of file which is used to makeup the ConfigurationFile.
 */
public enum ConfigurationFileType {
	/**
	 * Uses a simple XML Format where each Field will get a node<br/>
	 * E.g. <br/>
	 * <code>
	 * public class MyConfiguration {
	 * 
	 * public int cheese = 3;
	 * 
	 * public String words = "Hi there";
	 * }
	 * </code><br/>
	 * results in <br/>
	 * <code>
	 * &lt;myConfiguration&gt;<br/>
	 * &nbsp;&lt;cheese&gt;3&lt;/cheese&gt;<br/>
	 * &nbsp;&lt;words&gt;Hi there&lt;/words&gt;<br/>
	 * &lt;/myConfiguration&gt;<br/>
	 * </code>
	 */
	XML
}
