/*
 * Gets the bean from a Weld SE container so the interceptor applies, captures what the logging
 * backend prints to System.err, and checks the lines for a class-level and a method-level
 * annotation.
 */
package li.rudin.core.cdi.logging;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;

import org.jboss.weld.environment.se.Weld;
import org.junit.BeforeClass;
import org.junit.Test;

public class LoggedInterceptorTest {

    @Logged(logReturnValue = true)
    public static class Bean {
        public int add(int a, int b){
            return a + b;
        }

        @Logged(level = Level.INFO, logArguments = true)
        public String echo(String text){
            return text;
        }
    }

    /**
     * Logger name as printed between level and message, e.g. "TRACE
     * li.rudin.core.cdi.logging.LoggedInterceptorTest$Bean - Calling add".
     */
    private static final String BEAN = " " + Bean.class.getName() + " - ";

    private static Bean bean;

    @BeforeClass
    public static void start(){
        bean = new Weld().initialize().select(Bean.class).get();
    }

    private static String logOf(Callable<Object> call, Object expected) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush keeps output from staying buffered, and the finally restores the real stream
        // even when the assertion fails.
        System.setErr(new PrintStream(out, true));
        try {
            assertEquals(expected, call.call());
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    public void testClassAnnotation() throws Exception {
        String log = logOf(() -> bean.add(2, 3), 5);
        // The newline right after the name shows no arguments were logged.
        assertTrue(log, log.contains("TRACE" + BEAN + "Calling add\n"));
        assertTrue(log, log.contains("TRACE" + BEAN + "add returned 5"));
    }

    @Test
    public void testMethodAnnotation() throws Exception {
        String log = logOf(() -> bean.echo("hi"), "hi");
        assertTrue(log, log.contains("INFO" + BEAN + "Calling echo with [hi]"));
        assertFalse(log, log.contains("returned"));
    }
}
