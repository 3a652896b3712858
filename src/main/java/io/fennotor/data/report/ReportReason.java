package io.fennotor.data.report;

/**
 * The report reasons as the report menu view model names them. Each carries the same code as
 * io.fennotor.data.ReportReason of the same name.
 */
public enum ReportReason {
    OBSCENE_MATERIAL(io.fennotor.data.ReportReason.OBSCENE_MATERIAL),
    ABUSIVE(io.fennotor.data.ReportReason.ABUSIVE),
    PROPERTY(io.fennotor.data.ReportReason.PROPERTY),
    OTHERS(io.fennotor.data.ReportReason.OTHERS);

    private final io.fennotor.data.ReportReason reason;

    ReportReason(io.fennotor.data.ReportReason reason) {
        this.reason = reason;
    }

    public int getCode() {
        return reason.getCode();
    }
}
