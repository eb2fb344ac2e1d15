/*
 * Checks that a parsed translation reply, once turned into a RecognitionData row, survives an
 * insert and a lookup by its uuid through the DAO from RecognitionDatabase. It also checks that an
 * error reply keeps its code and message, and that unknown ids, a null id and unparseable input
 * all give null.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import model.RecognitionData;
import model.RecognitionResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecognitionStoreTest {

    @Test
    public void storesParsedRepliesAndFindsThemById() {
        // Robolectric supplies the application context the database is built on, and getDao is
        // handed it with no other setup first.
        RecognitionDao dao = RecognitionDatabase.getDao(RuntimeEnvironment.getApplication());

        // The reply has three trans_result entries and the middle one is empty; the joined texts
        // expected below ("你好\n世界" and "hello\nworld") show that the empty entry is dropped and
        // the rest are joined by newlines.
        RecognitionResponse reply = RecognitionResponse.parse("{\"from\":\"zh\",\"to\":\"en\",\"trans_result\":"
                + "[{\"src\":\"你好\",\"dst\":\"hello\"},{\"src\":\"\",\"dst\":\"\"},{\"src\":\"世界\",\"dst\":\"world\"}]}");
        RecognitionData data = reply.toData();
        // Two toData calls on one reply must give the same uuid, so the row's key comes from the
        // reply rather than being drawn fresh on each call.
        assertEquals(data.uuid, reply.toData().uuid);
        dao.insert(data);

        RecognitionData found = dao.findById(data.uuid);
        assertEquals("你好\n世界", found.sourceText);
        assertEquals("hello\nworld", found.targetText);
        assertEquals("zh", found.sourceLang);
        assertEquals("en", found.targetLang);

        RecognitionData failed = RecognitionResponse.parse("{\"error_code\":1,\"errno\":2,\"errmsg\":\"busy\"}").toData();
        dao.insert(failed);
        // The reply has error_code 1 and errno 2, yet the stored errorCode is expected to be 3,
        // which is neither field on its own.
        assertEquals(3, dao.findById(failed.uuid).errorCode);
        assertEquals("busy", dao.findById(failed.uuid).errorMsg);

        assertNull(dao.findById("no-such-id"));
        // A null id is expected to give null rather than an exception.
        assertNull(dao.findById(null));
        // Input that is not JSON, and an empty string, make parse return null instead of throwing.
        assertNull(RecognitionResponse.parse("not json"));
        assertNull(RecognitionResponse.parse(""));
    }
}
