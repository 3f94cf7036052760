/*
 * JSP custom tag that shows its body only when the current user holds none of the comma-separated
 * roles in the role attribute.
 */
package com.cj.role;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class isNotInRole extends TagSupport{

	private String role = null;

	public String getRole()
	{
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public int doStartTag() throws JspException {

		HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();

		// The body is shown by default, so an empty role string leaves it visible because the loop
		// never runs.
		int result = EVAL_BODY_INCLUDE;

		boolean inRole = false;// 用户不具备任何角色
		StringTokenizer tokenizer = new StringTokenizer(role, ",");
		while (tokenizer.hasMoreTokens())
		{
			inRole = request.isUserInRole(tokenizer.nextToken());

			if (inRole) {
				// One matching role is enough to hide the body, so the remaining roles are not
				// checked.
				result = SKIP_BODY; // don't evaluate it
				break;
			}

		}
		return result;

	}

	/**
	 * Clears the attribute when the container releases this handler.
	 */
	public void release() {
		this.role = null;

	}
}
