/*
 * Holds a return code and an array of step records, and renders both as one debug string.
 */
package unnamed;

public class ProcessResult {
    public int retCode;
    public StepInfo[] steps;

    public ProcessResult() {

    }

    @Override
    public String toString(){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("retCode =");
        stringBuilder.append(retCode);
        // Null steps yield only the code; otherwise each element must be non-null, e.g. retCode 2
        // with one step gives "retCode =2", its info, "---step:", its step.
        if (steps != null){
            for (int i = 0; i < steps.length; i++){
                stringBuilder.append(steps[i].getInfo());
                stringBuilder.append("---step:");
                stringBuilder.append(steps[i].getStep());
            }
        }
        return stringBuilder.toString();
    }
}
