/*
 * Checks that ConfigurationProducer loads a bean from its annotated path or a given one, writes
 * the defaults when no file exists, saves to either path, and rejects classes without
 * ConfigurationBean.
 */
package li.rudin.core.cdi.bean;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ConfigurationProducerTest {

    @ConfigurationBean("target/config.xml")
    public static class Config {
        public int cheese = 3;
    }

    @Test
    public void testLoad() throws Exception {
        File file = new File("target/config.xml");
        // Deleting first forces the no-file case whatever testSave left, so load must return the
        // field default 3 and write it out.
        file.delete();
        assertEquals(3, ConfigurationProducer.load(Config.class).cheese);
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("<cheese>3</cheese>"));
        String xml = "<config><cheese>5</cheese></config>";
        Files.write(new File("target/given.xml").toPath(), xml.getBytes());
        assertEquals(5, ConfigurationProducer.load(Config.class, "target/given.xml").cheese);
        // Loading an existing file must leave it exactly as written.
        assertEquals(xml, new String(Files.readAllBytes(new File("target/given.xml").toPath())));
        assertThrows(IllegalArgumentException.class, () -> ConfigurationProducer.load(Object.class));
    }

    @Test
    public void testSave() {
        Config config = new Config();
        config.cheese = 7;
        ConfigurationProducer.save(config);
        // Reloading from the annotated path shows that save wrote where load reads.
        assertEquals(7, ConfigurationProducer.load(Config.class).cheese);
        ConfigurationProducer.save(config, "target/saved.xml");
        assertEquals(7, ConfigurationProducer.load(Config.class, "target/saved.xml").cheese);
        assertThrows(IllegalArgumentException.class, () -> ConfigurationProducer.save(new Object()));
    }
}
