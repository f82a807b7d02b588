package obtatia.xppat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The licence check and the update list, against the stand-in servers. */
class LicenseTest {

    @BeforeAll
    static void setUp() throws Exception {
        // The proxy properties have to be set before any licence or version call opens a
        // connection.
        Fixture.standIn();
        Fixture.bersih();
    }

    @Test
    void licenceServerGivesNoRegistrationAndNoOfficeIsRegistered() throws Exception {
        // cek stays 0 both before and after a registration attempt that the server answers with
        // nothing.
        assertEquals(0, new License().cek());
        assertNull(new License().LReg("SN-0001")[0]);
        assertEquals(0, new License().cek());
    }

    @Test
    void updateListHoldsTheVersionsOfTheDataFileInOrder() throws Exception {
        String[][] ver = new Ver().list();
        assertEquals(2, ver.length);
        // Each version row holds the number, the date and the notes, in the order of the data
        // file.
        assertArrayEquals(new String[] {"1.0", "2025-01-10", "Rilis pertama"}, ver[0]);
        assertEquals("1.1", ver[1][0]);
    }
}
