package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J-U2-58, the step result: the return code, then each step's info and number. */
@RunWith(RobolectricTestRunner.class)
public class ProcessResultTest {

    @Test
    public void describesCodeAndSteps() {
        ProcessResult result = new ProcessResult();
        result.retCode = -2;
        assertEquals("retCode =-2", result.toString());
        StepInfo decode = new StepInfo();
        decode.step = 1;
        decode.info = "decode ok";
        StepInfo upload = new StepInfo();
        upload.step = 2;
        upload.info = "upload failed";
        result.steps = new StepInfo[]{decode, upload};
        assertEquals("retCode =-2decode ok---step:1upload failed---step:2", result.toString());
    }
}
