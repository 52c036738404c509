package li.rudin.core.cdi.bean;

import java.io.File;

import javax.xml.bind.JAXB;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class ConfigurationProducer {

    private static final Logger logger = LoggerFactory.getLogger(ConfigurationProducer.class);

    /**
     *Attempts to load the given Configuration.<br>
     *Attempts to load the file named after the {@link ConfigurationBean} annotation<br>
     *If the file does not exist, a new one will be created
     *@see ConfigurationBean
     */
    public static <T> T load(Class<T> clazz) {
        ConfigurationBean annotation = clazz.getAnnotation(ConfigurationBean.class);
        if(annotation == null){
            throw new IllegalArgumentException("no @ConfigurationBean annotation on bean: " + clazz);
        }
        return load(clazz, annotation.value());
    }

    /**
     * A relative fileName resolves against the working directory, as the logged absolute path
     * shows.
     */
    public static <T> T load(Class<T> clazz,String fileName){
        File file = new File(fileName);
        logger.debug("Loading config {} from {}",clazz.getName(),file.getAbsoluteFile());

        if(!file.exists()){
            try {
                // If the file is missing, build a default instance (this needs an accessible
                // no-argument constructor) and write it out so later loads read it back.
                T object = clazz.newInstance();
                save(object, fileName);
                return object;
            } catch (Exception e) {
                throw new IllegalArgumentException("load", e);
            }
        }

        // An existing file is only read here and is never rewritten.
        return JAXB.unmarshal(file, clazz);
    }

    /**
     *Attempts to save the bean to a file given by the {@link ConfigurationBean} annotation<br>
     *Will throw an {@link IllegalArgumentException} if no annotation is found
     *@see ConfigurationBean
     */
    public static void save(Object bean){
        ConfigurationBean annotation = bean.getClass().getAnnotation(ConfigurationBean.class);
        if(annotation == null){
            throw new IllegalArgumentException("no @ConfigurationBean annotation on bean: " + bean);
        }
        save(bean, annotation.value());
    }

    public static void save(Object bean,String fileName){
        File file = new File(fileName);
        logger.debug("Saving config {} to {}",bean,file.getAbsoluteFile());


        JAXB.marshal(bean, file);
    }
}
