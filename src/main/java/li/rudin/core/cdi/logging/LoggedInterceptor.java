/*
 * Wraps each intercepted call in log lines: one before it, with or without the arguments, and one
 * after it with the return value if asked. All settings come from a single Logged annotation, and
 * its level picks which SLF4J method writes.
 */
package li.rudin.core.cdi.logging;

import java.lang.reflect.Method;
import java.util.Arrays;

import javax.annotation.Priority;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs calls of beans marked {@link Logged}, as the method's annotation, else its class's, asks.
 */
@Logged
@Interceptor
@Priority(Interceptor.Priority.LIBRARY_BEFORE)
public class LoggedInterceptor {

    @AroundInvoke
    public Object log(InvocationContext context) throws Exception {
        Method method = context.getMethod();
        Logged logged = method.getAnnotation(Logged.class);
        // A method annotation replaces the class one outright with no merging, so echo in the test
        // logs no return value though its class asks for one.
        if(logged == null){
            logged = method.getDeclaringClass().getAnnotation(Logged.class);
        }
        Logger logger = LoggerFactory.getLogger(method.getDeclaringClass());
        if(logged.logArguments()){
            log(logger, logged.level(), "Calling {} with {}", method.getName(), Arrays.toString(context.getParameters()));
        } else {
            log(logger, logged.level(), "Calling {}", method.getName());
        }
        Object result = context.proceed();
        if(logged.logReturnValue()){
            log(logger, logged.level(), "{} returned {}", method.getName(), result);
        }
        return result;
    }

    private static void log(Logger logger, Level level, String format, Object... arguments){
        switch(level){
        case DEBUG: logger.debug(format, arguments); break;
        case INFO: logger.info(format, arguments); break;
        // Any level other than DEBUG or INFO logs at trace.
        default: logger.trace(format, arguments);
        }
    }
}
