/*
 * JSP custom tag that writes its body into the page only when the current user holds at least one
 * role from the comma-separated role attribute; doStartTag checks each listed name with
 * request.isUserInRole and stops at the first match.
 */
package com.cj.role;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class isInRole extends TagSupport
{
	private String role = null;
	
	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public int doStartTag() throws JspException 
	{
		HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();
		
		// The body is skipped by default, so an empty role string or no matching role hides it.
		int result = SKIP_BODY;

		boolean inRole = false;
		StringTokenizer tokenizer = new StringTokenizer(role, ",");
		while (tokenizer.hasMoreTokens()) 
		{
			inRole = request.isUserInRole(tokenizer.nextToken());

			if (inRole) 
			{
				result = EVAL_BODY_INCLUDE;
				break;
			}
		}

		return result;
	}
	
	public void release() 
	{
		// Clears the attribute when the container releases this handler.
		this.role = null;
	}
}
