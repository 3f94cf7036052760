/*
 * Tests that isInRole and isNotInRole take a comma-separated role list and react when any listed
 * role is held by a mock request whose role is user.
 */
package com.cj.role;

import static org.junit.Assert.assertEquals;

import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockPageContext;

public class RoleTagsTest
{
	private MockPageContext userPage()
	{
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addUserRole("user");
		return new MockPageContext(null, request);
	}

	@Test
	public void isInRoleShowsBodyForAnyListedRole() throws Exception
	{
		isInRole tag = new isInRole();
		tag.setPageContext(userPage());
		// Only the second entry matches, which is enough to include the body.
		tag.setRole("admin,user");
		assertEquals(Tag.EVAL_BODY_INCLUDE, tag.doStartTag());
		// An empty list matches no role.
		tag.setRole("");
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
	}

	@Test
	public void isNotInRoleHidesBodyForAnyListedRole() throws Exception
	{
		isNotInRole tag = new isNotInRole();
		tag.setPageContext(userPage());
		tag.setRole("admin,user");
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
		// Neither role is held, so the body shows.
		tag.setRole("admin,editor");
		assertEquals(Tag.EVAL_BODY_INCLUDE, tag.doStartTag());
	}
}
