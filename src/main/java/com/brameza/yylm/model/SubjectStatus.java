/*
 * Holds a subject's status fields with plain accessors, storing and returning values unchanged.
 */
package com.brameza.yylm.model;

import java.io.Serializable;

public class SubjectStatus implements Serializable {
	private int cVersion;
	private boolean isAgentSubject;
	private String sRejectDesc;
	private int status;
	private String subjectId;
	/**
	 * Accessor names follow JavaBeans rules, so getCVersion, getSRejectDesc and isIsAgentSubject
	 * define properties CVersion, SRejectDesc and isAgentSubject, and the first two differ from
	 * the field names cVersion and sRejectDesc.
	 */
	public int getCVersion() {
		return cVersion;
	}
	public String getSRejectDesc() {
		return sRejectDesc;
	}
	public int getStatus() {
		return status;
	}
	public String getSubjectId() {
		return subjectId;
	}
	public boolean isIsAgentSubject() {
		return isAgentSubject;
	}
	public void setCVersion(int version) {
		cVersion = version;
	}
	public void setIsAgentSubject(boolean isAgentSubject) {
		this.isAgentSubject = isAgentSubject;
	}
	public void setSRejectDesc(String rejectDesc) {
		sRejectDesc = rejectDesc;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}
	
}
